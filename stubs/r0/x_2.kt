// Stand-in for androidx.compose.material3.ButtonDefaults (shrunk r0.x_2): a ContentPadding, c MinWidth,
// d MinHeight; a(...) buttonColors, f(...) outlinedButtonColors, with the masks the callers kept.
package r0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults

@Suppress("ClassName")
object x_2 {
    @JvmField val a: a0.l1_2 = a0.l1_2.wrap(ButtonDefaults.ContentPadding)
    @JvmField val c: Float = ButtonDefaults.MinWidth.value
    @JvmField val d: Float = ButtonDefaults.MinHeight.value

    /** buttonColors(containerColor, contentColor, disabledContainerColor); disabledContentColor dropped */
    @JvmStatic fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Any?, default: Int): Any? =
        RealCall.callOn(
            ButtonDefaults, "buttonColors-ro_MJ88", containerColor, contentColor, disabledContainerColor, 0L,
            RealCall.c(composer), 0, default or 8,
        )

    /** outlinedButtonColors(containerColor, contentColor) */
    @JvmStatic fun f(containerColor: Long, contentColor: Long, composer: Any?, default: Int): Any? =
        RealCall.callOn(
            ButtonDefaults, "outlinedButtonColors-ro_MJ88", containerColor, contentColor, 0L, 0L,
            RealCall.c(composer), 0, default or 12,
        )
}
