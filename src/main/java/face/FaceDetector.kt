package face

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF

/**
 * Finds faces in a frame with the platform's android.media.FaceDetector (it needs an RGB_565
 * bitmap of even width). Boxes are in the frame's pixels.
 */
class FaceDetector {
    private val maxFaces = 8

    fun detect(frame: Bitmap): List<RectF> {
        val width = frame.width and 1.inv()
        if (width < 2 || frame.height < 2) return emptyList()
        val rgb = frame.copy(Bitmap.Config.RGB_565, false) ?: return emptyList()
        val input = if (rgb.width == width) rgb else Bitmap.createBitmap(rgb, 0, 0, width, rgb.height)
        val faces = arrayOfNulls<android.media.FaceDetector.Face>(maxFaces)
        val count = try {
            android.media.FaceDetector(width, input.height, maxFaces).findFaces(input, faces)
        } catch (e: RuntimeException) {
            0
        }
        val boxes = ArrayList<RectF>(count)
        val mid = PointF()
        for (i in 0 until count) {
            val face = faces[i] ?: continue
            face.getMidPoint(mid)
            // The eye distance spans about 40% of the face width; the box is a bit taller than wide.
            val half = face.eyesDistance() * 1.25f
            boxes.add(RectF(mid.x - half, mid.y - half * 1.1f, mid.x + half, mid.y + half * 1.3f))
        }
        return boxes
    }
}
