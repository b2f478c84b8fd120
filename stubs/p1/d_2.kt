// Stand-in for ui-graphics' AndroidImageBitmap (shrunk p1.d_2; served, internal): the real ImageBitmap
// over an android Bitmap, field a = that Bitmap.
@file:Suppress("ClassName")
package p1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class d_2(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
