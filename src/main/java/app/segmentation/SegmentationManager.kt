package app.segmentation

import android.content.Context
import android.graphics.Bitmap
import app.effects.SegmentationState
import app.state.BitmapHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Separates people from the background for the people/background effects. The app used ML Kit
 * subject segmentation, which is not available here: this stand-in finds no subject, so its
 * foreground is fully transparent and background effects cover the whole image.
 */
class SegmentationManager(private val context: Context) {
    private val _state = MutableStateFlow<SegmentationState>(SegmentationState.Idle)
    val state: StateFlow<SegmentationState> = _state.asStateFlow()

    /** The subject of [bitmap] as a bitmap of its size, transparent where there is no subject. */
    suspend fun segment(bitmap: Bitmap): BitmapHolder {
        _state.value = SegmentationState.Loading
        val foreground = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        _state.value = SegmentationState.Ready
        return BitmapHolder(foreground)
    }

    fun reset() {
        _state.value = SegmentationState.Idle
    }
}
