package app.video

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import video.processing.MaskShape

/** What the preview overlay commits: the selected appearance keys and the mask shape drawn. */
data class VideoSettings(val selectedKeys: Set<String?>, val maskShape: MaskShape)

/**
 * Draws boundsRect over the preview in the mask shape, once per scheduled appearance: filled when the
 * appearance's key (its uri) is selected, outlined otherwise. A tap inside boundsRect toggles the
 * first appearance's key and commits the new selection.
 */
@Composable
internal fun FrameBoxesOverlay(
    scheduledAppearances: List<VideoSelection>,
    selectedPrimaryKeys: Set<String?>,
    maskShape: MaskShape,
    boundsRect: Rect,
    onSettingsCommitted: (VideoSettings) -> Unit,
) {
    val keys = scheduledAppearances.map { it.uri?.toString() }
    Canvas(
        Modifier.fillMaxSize().pointerInput(keys, selectedPrimaryKeys, boundsRect, maskShape, onSettingsCommitted) {
            detectTapGestures { tap ->
                if (boundsRect.contains(tap) && keys.isNotEmpty()) {
                    val key = keys.first()
                    val next = if (key in selectedPrimaryKeys) selectedPrimaryKeys - key else selectedPrimaryKeys + key
                    onSettingsCommitted(VideoSettings(next, maskShape))
                }
            }
        }
    ) {
        for (key in keys) {
            val selected = key in selectedPrimaryKeys
            val color = if (selected) Color(0x8000BCD4) else Color.White
            val topLeft = Offset(boundsRect.left, boundsRect.top)
            val size = Size(boundsRect.width, boundsRect.height)
            val style = if (selected) androidx.compose.ui.graphics.drawscope.Fill else Stroke(width = 2f)
            when (maskShape) {
                MaskShape.OVAL -> drawOval(color, topLeft, size, style = style)
                MaskShape.RECTANGLE -> drawRect(color, topLeft, size, style = style)
            }
        }
    }
}
