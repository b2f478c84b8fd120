/*
 * Chooses the text direction at an offset. It returns the bidi run direction when a neighbouring
 * offset on either side falls on the same line, and the paragraph direction otherwise. Empty text
 * always gets the paragraph direction.
 */
package app.core;

public abstract class TextRangeUtils {
    public static final style.TextDirection resolveWordBoundary(textlayout.LayoutResult range,
            int offset) {
        textlayout.LayoutInput text = range.input;
        int length = text.annotated.text.length();
        textlayout.ParagraphSet paragraph = range.paragraphs;
        if (length != 0) {
            int startLine = paragraph.lineForOffset(offset);
            // The after-side check runs only if the before-side check fails, and it is skipped at
            // the text end, so offset + 1 is never queried past the length.
            boolean isAtEnd = (offset != 0) && (startLine == paragraph.lineForOffset(offset - 1));
            boolean isAtStart = !isAtEnd && (offset != text.annotated.text.length()) && (startLine == paragraph.lineForOffset(
                    offset + 1));

            boolean isStuck = isAtEnd || isAtStart;
            if (isStuck) {
                return range.bidiRunDirection(offset);
            }
        }

        return range.paragraphDirection(offset);
    }
}
