// Compose's ResolvedTextDirection under the name the shrunk Java code uses (style.TextDirection): the
// same two values; of(real) maps the real one, real() hands back to it.
package style

import androidx.compose.ui.text.style.ResolvedTextDirection

enum class TextDirection {
    Ltr, Rtl;

    fun real(): ResolvedTextDirection = if (this == Ltr) ResolvedTextDirection.Ltr else ResolvedTextDirection.Rtl

    companion object {
        @JvmStatic fun of(real: ResolvedTextDirection): TextDirection = if (real == ResolvedTextDirection.Ltr) Ltr else Rtl
    }
}
