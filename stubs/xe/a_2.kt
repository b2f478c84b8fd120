// Stand-in for ML Kit's InputImage under its shrunk name xe.a_2 (Java reads a, b, e): the stand-in
// com.google.mlkit.vision.common.InputImage.
package xe

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import java.nio.ByteBuffer

class a_2(bitmap: Bitmap?, buffer: ByteBuffer?, format: Int, width: Int, height: Int, rotationDegrees: Int) :
    InputImage(bitmap, buffer, format, width, height, rotationDegrees)
