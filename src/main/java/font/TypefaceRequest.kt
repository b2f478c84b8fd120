/*
 * Holds the inputs for resolving a typeface, and prints them with the style and synthesis codes
 * turned into readable names.
 */
package font

import androidx.compose.ui.text.font.FontFamily

data class TypefaceRequest(
    val family: FontFamily?,
    val weight: FontWeight,
    val style: Int,
    val synthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    override fun toString(): String {
        val style: String
        val i: Int = this.style
        // The local named synthesis holds the fallback text "Invalid", which both lookups use for
        // unknown codes.
        val synthesis = "Invalid"
        style = when (i) {
            0 -> "Normal"
            1 -> "Italic"
            else -> synthesis
        }

        val i2: Int = this.synthesis
        val synthType: String = when (i2) {
            0 -> "None"
            1 -> "Weight"
            2 -> "Style"
            // 65535 maps to All, while any other unlisted value, such as 3, prints Invalid.
            65535 -> "All"
            else -> synthesis
        }

        return ("TypefaceRequest(fontFamily=" + this.family + ", fontWeight=" + this.weight + ", fontStyle=" + style + ", fontSynthesis=" + synthType + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ")")
    }
}
