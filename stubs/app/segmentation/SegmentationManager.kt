// Stand-in for ML Kit subject segmentation (com.google.mlkit:subject-segmentation, not served),
// under the name the app calls (app.segmentation.SegmentationManager): the foreground (subject)
// bitmap is computed from the picture itself: pixels that differ from the background colour
// (the commonest colour on the picture's border) are the subject, the rest are transparent.
package app.segmentation

import android.content.Context
import android.graphics.Bitmap
import app.effects.SegmentationState
import app.state.BitmapHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlin.math.abs

class SegmentationManager(private val context: Context) {
    private val _state = MutableStateFlow<SegmentationState>(SegmentationState.Idle)
    val state: StateFlow<SegmentationState> = _state.asStateFlow()

    /** The subject of [bitmap] as a bitmap of its size, transparent where there is no subject. */
    suspend fun segment(bitmap: Bitmap): BitmapHolder {
        _state.value = SegmentationState.Loading
        return try {
            val foreground = withContext(Dispatchers.Default) { foreground(bitmap) }
            _state.value = SegmentationState.Ready
            BitmapHolder(foreground)
        } catch (e: Exception) {
            _state.value = SegmentationState.Error(e.message)
            throw e
        }
    }

    fun reset() {
        _state.value = SegmentationState.Idle
    }

    private fun foreground(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val px = IntArray(w * h)
        bitmap.getPixels(px, 0, w, 0, 0, w, h)
        // the background colour: the commonest (coarsely quantised) colour on the border, averaged
        val border = (0 until w).flatMap { listOf(px[it], px[(h - 1) * w + it]) } +
            (0 until h).flatMap { listOf(px[it * w], px[it * w + w - 1]) }
        val key = border.groupingBy { (it shr 4) and 0x0F0F0F }.eachCount().maxByOrNull { it.value }!!.key
        val bg = border.filter { (it shr 4) and 0x0F0F0F == key }
        val br = bg.sumOf { (it shr 16) and 0xFF } / bg.size
        val bgG = bg.sumOf { (it shr 8) and 0xFF } / bg.size
        val bb = bg.sumOf { it and 0xFF } / bg.size
        val out = IntArray(w * h) { i ->
            val c = px[i]
            val d = abs(((c shr 16) and 0xFF) - br) + abs(((c shr 8) and 0xFF) - bgG) + abs((c and 0xFF) - bb)
            if (d > SUBJECT_DISTANCE) c or (0xFF shl 24) else 0
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }

    private companion object {
        /** Summed channel difference from the background above which a pixel is the subject. */
        const val SUBJECT_DISTANCE = 60
    }
}
