// Compose's TextLayoutResult as the shrunk code reads it (textlayout.LayoutResult): input.annotated
// the laid-out text, paragraphs.lineForOffset the line of an offset, and the bidi run / paragraph
// direction at an offset, all handing on to the real TextLayoutResult.
package textlayout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import style.TextDirection

class LayoutResult(@JvmField val real: TextLayoutResult) {
    @JvmField val input = LayoutInput(AnnotatedText(real.layoutInput.text))
    @JvmField val paragraphs = ParagraphSet(real)
    fun bidiRunDirection(offset: Int): TextDirection = TextDirection.of(real.getBidiRunDirection(offset))
    fun paragraphDirection(offset: Int): TextDirection = TextDirection.of(real.getParagraphDirection(offset))
}

class LayoutInput(@JvmField val annotated: AnnotatedText)

class AnnotatedText(@JvmField val real: AnnotatedString) {
    @JvmField val text: String = real.text
}

class ParagraphSet(private val real: TextLayoutResult) {
    fun lineForOffset(offset: Int): Int = real.multiParagraph.getLineForOffset(offset)
}
