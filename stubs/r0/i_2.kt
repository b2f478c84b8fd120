// Stand-in for material3's AlertDialog constants (shrunk r0.i_2, internal in AlertDialog.kt):
// a DialogMinWidth 280.dp, b DialogMaxWidth 560.dp, c ButtonsMainAxisSpacing 8.dp,
// g TitlePadding PaddingValues(bottom = 16.dp). Same values as the real internal constants.
package r0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

@Suppress("ClassName")
object i_2 {
    @JvmField val a: Float = 280f
    @JvmField val b: Float = 560f
    @JvmField val c: Float = 8f
    @JvmField val g: a0.l1_2 = a0.l1_2.wrap(PaddingValues(bottom = 16.dp))
}
