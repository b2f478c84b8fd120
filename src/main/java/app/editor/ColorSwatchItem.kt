/*
 * Draws one round, clickable color swatch for a list position. invoke takes the color at position
 * and paints a 32f circle in it. The circle's border depends on whether
 * selectionState.selectedColor() matches that color. A click action is built from onSelect,
 * selectionState and the color, and is stored and reused until an input changes. index 0 selects
 * the first set of group keys and DeferredCall variant 0; any other index selects the second set
 * and variant 1.
 */
package app.editor

import androidx.compose.foundation.shape.CircleShape
import app.ui.batch.bd_2
import app.effects.EditorViewModel

/** Adapter for custom color swatches */
class ColorSwatchItem(
    val colors: List<p1.p_2>,
    val selectionState: EditorViewModel,
    val onSelect: () -> Unit,
    val index: Int,
) : kotlin.jvm.internal.Lambda<Unit>(4), (c0.c_2, Int, w0.l_2, Int) -> Unit {
    override fun invoke(scope: c0.c_2, position: Int, composer: w0.l_2, changed: Int) {
        val composerImpl = composer as w0.o_2
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.g(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.e(position)) 32 else 16)
        }
        val firstVariant = index == 0
        // Example: with changed = 128 and both checks false, dirty = 130 | 16 = 146, and 146 and
        // 0x93 = 146, so the second argument is false.
        if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
            // position must be a valid index into colors, or the List get throws.
            val swatchColor = colors[position].a
            composerImpl.X(if (firstVariant) -537827405 else -536617165)
            val shape = CircleShape
            val background = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 32f),
                swatchColor,
                shape
            )
            // The selected swatch gets a thicker border in the primary color
            val borderWidth = if (p1.p_2.c(selectionState.selectedColor(), swatchColor)) 3f else 1f
            // One color comparison decides both width and color: a match gives 3f with field a,
            // and any other color gives 1f with field A.
            val borderColor: Long
            if (p1.p_2.c(selectionState.selectedColor(), swatchColor)) {
                composerImpl.X(if (firstVariant) -848620758 else -848581718)
                borderColor = (composerImpl.k(r0.b1_2.a) as r0.a1_2).a
            } else {
                composerImpl.X(if (firstVariant) -848619510 else -848580470)
                borderColor = (composerImpl.k(r0.b1_2.a) as r0.a1_2).A
            }
            composerImpl.p(false)
            val bordered = bd_2.a(background, borderWidth, borderColor, shape)

            composerImpl.X(if (firstVariant) -848615062 else -848576022)
            // or does not short-circuit, so all three checks run on every pass.
            val inputsChanged = composerImpl.g(onSelect) or composerImpl.i(selectionState) or composerImpl.f(swatchColor)
            var remembered = composerImpl.L()
            if (inputsChanged || remembered === w0.k_2.a) {
                val call = DeferredCall(onSelect, selectionState, swatchColor, if (firstVariant) 0 else 1)
                composerImpl.i0(call)
                remembered = call
            }
            val clickAction = remembered as () -> Unit
            composerImpl.p(false)

            a0.r_2.a(
                androidx.compose.foundation.a_2.f(7, bordered, null, clickAction, false),
                composerImpl,
                0
            )
            composerImpl.p(false)
        } else {
            composerImpl.R()
        }
    }
}
