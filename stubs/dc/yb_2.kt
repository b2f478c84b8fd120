// Stand-in for colorpicker-compose's HsvColorPicker (shrunk dc.yb_2; the library is not served): a
// hue/saturation wheel drawn on a Canvas over the controller r9.f_2. The controller's geometry (r) is
// this wheel's centre and radius; a tap or drag on the wheel selects the colour under the finger
// (f_2.c) and reports it (f_2.a(fromUser = true)) to onColorChanged(color, hex, fromUser); the
// initial colour is selected without a user report.
package dc

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

@Suppress("ClassName")
object yb_2 {
    @Composable
    fun HsvColorPicker(
        modifier: Modifier,
        controller: r9.f_2,
        initialColor: Color?,
        onColorChanged: (Color, String, Boolean) -> Unit,
    ) {
        var size by remember { mutableStateOf(IntSize.Zero) }
        val report by rememberUpdatedState(onColorChanged)
        DisposableEffect(controller) {
            controller.r = { Offset(size.width / 2f, size.height / 2f) to minOf(size.width, size.height) / 2f }
            controller.listener = { color, hex, fromUser -> report(color, hex, fromUser) }
            onDispose { controller.listener = null }
        }
        LaunchedEffect(controller, initialColor, size) {
            if (initialColor != null && size != IntSize.Zero) controller.b(false, initialColor.value.toLong())
        }
        fun select(at: Offset) {
            val packed = (at.x.toRawBits().toLong() shl 32) or (at.y.toRawBits().toLong() and 0xFFFFFFFFL)
            if (controller.c(packed)) controller.a(true)
        }
        Canvas(
            modifier
                .onSizeChanged { size = it }
                .pointerInput(controller) { detectTapGestures { select(it) } }
                .pointerInput(controller) { detectDragGestures { change, _ -> select(change.position) } }
        ) {
            val radius = minOf(this.size.width, this.size.height) / 2f
            val hues = listOf(Color.Red, Color.Yellow, Color.Green, Color.Cyan, Color.Blue, Color.Magenta, Color.Red)
            drawCircle(Brush.sweepGradient(hues, center), radius, center)
            drawCircle(Brush.radialGradient(listOf(Color.White, Color.Transparent), center, radius), radius, center)
            val at = controller.h.value
            if (at.isSpecified) drawCircle(Color.Black, 8f, at, style = Stroke(3f))
        }
    }
}
