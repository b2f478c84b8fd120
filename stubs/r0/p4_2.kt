// Stand-in for material3 ModalBottomSheet (shrunk r0.p4_2): a(...) ModalBottomSheet (14 values; R8
// kept one $changed int and dropped $changed1/$default: null/0 means default), f(composer)
// rememberModalBottomSheetState(). Hand on to the REAL ModalBottomSheet-YbuCTN8 and
// rememberModalBottomSheetState, the sheet state as an r0.p7 view. Also the sheet's private
// predictive-back helpers, as in ModalBottomSheet.kt: d/e calculatePredictiveBackScaleX/Y(progress),
// c PredictiveBackChildTransformOrigin.
package r0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.min

/**
 * Hands the sheet calls on to the real material3 functions by reflection.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Suppress("ClassName")
object p4_2 {
    val c: TransformOrigin = TransformOrigin(0.5f, 0f)

    @JvmStatic fun d(scope: GraphicsLayerScope, progress: Float): Float {
        val width = scope.size.width
        return if (width.isNaN() || width == 0f) 1f
        else 1f - lerp(0f, min(with(scope) { 48.dp.toPx() }, width), progress) / width
    }

    @JvmStatic fun e(scope: GraphicsLayerScope, progress: Float): Float {
        val height = scope.size.height
        return if (height.isNaN() || height == 0f) 1f
        else 1f - lerp(0f, min(with(scope) { 24.dp.toPx() }, height), progress) / height
    }

    @JvmStatic fun a(
        onDismissRequest: Any?, modifier: Any?, sheetState: p7?, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean,
        shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long,
        dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any?, composer: Any?, changed: Int,
    ) {
        // Bits 3, 4 and 8 are always set, so the passed sheetMaxWidth, sheetGesturesEnabled and
        // tonalElevation give way to the real defaults, as do the null or 0 arguments tested
        // below; the changed argument is ignored.
        var default = (1 shl 3) or (1 shl 4) or (1 shl 8)
        if (modifier == null) default = default or (1 shl 1)
        if (sheetState == null) default = default or (1 shl 2)
        if (shape == null) default = default or (1 shl 5)
        if (containerColor == 0L) default = default or (1 shl 6)
        if (contentColor == 0L) default = default or (1 shl 7)
        if (scrimColor == 0L) default = default or (1 shl 9)
        if (dragHandle == null) default = default or (1 shl 10)
        if (contentWindowInsets == null) default = default or (1 shl 11)
        if (properties == null) default = default or (1 shl 12)
        RealCall.call(
            "androidx.compose.material3.ModalBottomSheetKt", "ModalBottomSheet-YbuCTN8", null, onDismissRequest,
            RealCall.m(modifier), sheetState?.real, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
            contentColor, tonalElevation, scrimColor, RealCall.content2(dragHandle), contentWindowInsets, properties,
            a0.y_2.content(content), RealCall.c(composer), 0, 0, default,
        )
    }

    @JvmStatic fun f(composer: Any?): p7 = p7(
        RealCall.call(
            "androidx.compose.material3.ModalBottomSheetKt", "rememberModalBottomSheetState", null, false, null,
            RealCall.c(composer), 0, 3,
        ) as androidx.compose.material3.SheetState
    )
}
