// Stand-ins for Compose foundation's legacy text-field internals that o0's cases 2 and 3 use:
// i0.p0 = LegacyTextFieldState (a = its TextDelegate, the value, the open input session, d() the layout),
// i0.m0_2.g = endInputSession, i0.m0_2.f = SelectionToolbarAndHandles (see TextFieldSelection.java), i0.m1_2 = TextLayoutResultProxy (a = the real TextLayoutResult),
// i0.a1_2.b = computeSizeForDefaultText. They stand for library internals that can't be reached;
// the app's own code never runs those branches. Where a public API does the job they hand on to it
// (TextInputSession.dispose, TextLayoutResult.getCursorRect, Paragraph).
@file:Suppress("ClassName")
package i0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

/** TextDelegate: b = style, g = density, h = font family resolver */
class TextDelegate(@JvmField val b: TextStyle, @JvmField val g: Density, @JvmField val h: FontFamily.Resolver)

class p0(@JvmField var a: TextDelegate) {
    /** the field's current value, handed to the input session */
    @JvmField var value: TextFieldValue = TextFieldValue()
    /** the open input session, or null */
    @JvmField var session: TextInputSession? = null
    /** the layout of the field's text once laid out (layoutResult), or null */
    @JvmField var layoutResult: m1_2? = null
    fun d(): m1_2? = layoutResult
}

object m0_2 {
    /** endInputSession: closes the state's session, if any */
    /** SelectionToolbarAndHandles(manager, show): hands on through i0.TextFieldSelection */
    @JvmStatic fun f(state: m0.l0_2, show: Boolean, composer: w0.l_2, changed: Int) =
        TextFieldSelection.show(state, show, composer, changed)

    @JvmStatic fun g(state: p0) {
        state.session?.dispose()
        state.session = null
    }
}

/** TextLayoutResultProxy: a = the layout */
class m1_2(@JvmField val a: TextLayoutRef)

/** TextLayoutResult: a = its input, b(offset) = getCursorRect */
class TextLayoutRef(@JvmField val real: TextLayoutResult) {
    @JvmField val a: TextLayoutInputRef = TextLayoutInputRef(real)
    fun b(offset: Int): o1.c_2 = o1.c_2.of(real.getCursorRect(offset))
    /** getCursorRect, as the cursor draw (app.pager.ComposeLambda kind 2) calls it */
    fun c(offset: Int): o1.c_2 = b(offset)
}

/** TextLayoutInput: a = its text */
class TextLayoutInputRef(real: TextLayoutResult) {
    @JvmField val a: w2.AnnotatedText = w2.AnnotatedText(real.layoutInput.text)
}

object a1_2 {
    /** computeSizeForDefaultText: one line of "H" laid out in the style, IntSize packed (width high, height low) */
    @JvmStatic fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long {
        val p = Paragraph("H", style, Constraints(), density, resolver, maxLines = 1)
        return (ceil(p.minIntrinsicWidth).toLong() shl 32) or (ceil(p.height).toLong() and 0xffffffffL)
    }
}
