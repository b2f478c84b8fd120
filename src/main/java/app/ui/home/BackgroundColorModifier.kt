/*
 * Takes a modifier and composer, reads field j of the a1_2 value held by b1_2.a, and returns the
 * modifier passed through androidx.compose.ui.draw.a_2.c with a ColorDrawLambda for that color.
 */
package app.ui.home

import draw.ColorDrawLambda
import r0.a1_2
import r0.b1_2
import w0.o_2

// Composed modifier that draws a color from the theme's color scheme behind the content.
object BackgroundColorModifier : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifierArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = modifierArg as i1.r_2
        val composer = composerArg as o_2
        composer.X(280035181)
        val color = (composer.k(b1_2.a) as a1_2).j
        composer.X(986794576)
        val colorChanged = composer.f(color)
        var drawBlock: Any? = composer.L()
        // A new ColorDrawLambda (kind 1) is built only when f(color) reports true or L() yields
        // the w0.k_2.a marker; otherwise the stored block is reused.
        if (colorChanged || drawBlock === w0.k_2.a) {
            drawBlock = ColorDrawLambda(1, color)
            composer.i0(drawBlock)
        }
        val onDraw = drawBlock as (Any?) -> Unit
        composer.p(false)
        val result = androidx.compose.ui.draw.a_2.c(modifier, onDraw)
        composer.p(false)
        return result
    }
}
