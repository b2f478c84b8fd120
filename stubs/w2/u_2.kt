// Stand-in for androidx.compose.ui.text.input.TextFieldValue (shrunk w2.u_2): holds the real value.
// a = its AnnotatedString (AnnotatedText: x = text), b = its selection (packed TextRange, start in
// the high half). Constructor (mask, selection, text) is the shrunk synthetic default constructor
// (mask bit 2 = selection defaulted); static a = copy(text), b = copy(annotatedString, selection).
package w2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("ClassName")
class u_2(@JvmField val real: TextFieldValue) {
    constructor(mask: Int, selection: Long, text: String) :
        this(TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else range(selection)))

    @JvmField val a: AnnotatedText = AnnotatedText(real.annotatedString)
    @JvmField val b: Long = pack(real.selection)

    override fun equals(other: Any?) = other is u_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        /** TextFieldValue.copy(text = text) */
        @JvmStatic fun a(value: u_2, text: String): u_2 = u_2(value.real.copy(text = text))
        /** TextFieldValue.copy(annotatedString = text, selection = selection) with its $default mask */
        @JvmStatic fun b(value: u_2, text: Any?, selection: Long, mask: Int): u_2 {
            val t = when (text) { is AnnotatedText -> text.real; is AnnotatedString -> text; null -> value.real.annotatedString; else -> AnnotatedString(text.toString()) }
            return u_2(value.real.copy(annotatedString = t, selection = range(selection)))
        }
        @JvmStatic fun wrap(v: TextFieldValue): u_2 = u_2(v)
        @JvmStatic fun pack(r: TextRange): Long = (r.start.toLong() shl 32) or (r.end.toLong() and 0xffffffffL)
        @JvmStatic fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())
    }
}

/** androidx.compose.ui.text.AnnotatedString as TextFieldValue.a hands it out: x = text */
class AnnotatedText(@JvmField val real: AnnotatedString) {
    @JvmField val x: String = real.text
    override fun equals(other: Any?) = (if (other is AnnotatedText) other.real else other) == real
    override fun hashCode() = real.hashCode()
    override fun toString() = x
}
