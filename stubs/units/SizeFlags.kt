// Compose's Constraints read on its packed Long (the shrunk code's units.SizeFlags): each call hands
// on to the real Constraints.
package units

import androidx.compose.ui.unit.Constraints

object SizeFlags {
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun getMinWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
