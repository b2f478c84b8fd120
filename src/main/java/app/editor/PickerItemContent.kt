/*
 * Draws a round color swatch that can be clicked, inside a lazy list item. The click handler is
 * built from onClick, enabled and options, stored, and reused until one of those three changes.
 * The swatch is a box whose modifier fills with the given color and CircleShape, and its outline
 * is drawn with a theme color and the same shape.
 */
package app.editor

import androidx.compose.foundation.shape.CircleShape
import app.options.OptionsState

/**
 * A clickable round color swatch inside a lazy list item.
 */
class PickerItemContent(
    @JvmField val onClick: Function0<*>,
    @JvmField val enabled: Boolean,
    @JvmField val options: OptionsState,
    @JvmField val color: Long,
) : Function3<c0.c_2, w0.l_2, Int, Unit> {

    override fun invoke(itemScope: c0.c_2, composer: w0.l_2, changed: Int) {
        // Here the skip mask is 0x11, not 3. For example, changed = 16 masks to 16, so B() is
        // consulted, while changed = 17 masks to 17 and always composes.
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            (composer as w0.o_2).R()
        } else {
            // The item height is 40 and the swatch size is 32, so the swatch is smaller than the
            // item height.
            val height = 40f
            val modifierCompanion = i1.o_2.w
            val heightModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, height)
            val swatchSize = 32f
            val sizedModifier = androidx.compose.foundation.layout.c_2.n(heightModifier, swatchSize)
            val impl = composer as w0.o_2
            impl.X(-848912816)
            val onClick = this.onClick
            val clickChanged = impl.g(onClick)
            val enabled = this.enabled
            val enabledChanged = clickChanged or impl.h(enabled)
            val options = this.options
            // The stored handler is rebuilt when onClick, enabled or options reports a change, or
            // when the slot still holds the sentinel. This keeps the handler from acting on an old
            // enabled value.
            val anyChanged = enabledChanged or impl.i(options)
            var rememberedClick = impl.L()
            if (anyChanged || rememberedClick === w0.k_2.a) {
                rememberedClick = ItemClickHandler(onClick, enabled, options)
                impl.i0(rememberedClick)
            }
            val clickHandler = rememberedClick as Function0<*>
            impl.p(false)
            // The click handler is attached to the sized modifier. The box built below uses this
            // as its modifier.
            val clickableModifier = androidx.compose.foundation.a_2.f(7, sizedModifier, null, clickHandler, false)
            val boxPolicy = a0.r_2.d(i1.c_2.A, false)
            val boxHash = impl.P
            val boxLocals = impl.m()
            val boxModifier = i1.a_2.c(clickableModifier, impl)
            val constructor = g2.j.b
            impl.b0()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.l0()
            }
            w0.b_2.z(boxPolicy, g2.j.f, impl)
            w0.b_2.z(boxLocals, g2.j.e, impl)
            val setHash = g2.j.g
            if (impl.O || impl.L() != boxHash) {
                s.c_2.p(boxHash, impl, boxHash, setHash)
            }
            w0.b_2.z(boxModifier, g2.j.d, impl)
            val swatchModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, swatchSize)
            val shape = CircleShape
            // The swatch fills with color on CircleShape, then passes through dc.bd_2.a with width
            // 2 and field A of the value read by impl.k(r0.b1_2.a).
            a0.r_2.a(
                dc.bd_2.a(
                    androidx.compose.foundation.a_2.b(swatchModifier, color, shape),
                    2f,
                    (impl.k(r0.b1_2.a) as r0.a1_2).A,
                    shape
                ),
                impl, 0
            )
            // Closes the box node that was opened above.
            impl.p(true)
        }
    }
}
