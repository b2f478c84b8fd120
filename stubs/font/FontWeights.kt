// Readable stand-in for FontWeight.Companion members the compiled code reads (font.FontWeights):
// bold = FontWeight.Bold, EMPHASIS = FontWeight.SemiBold (the title weight; a best guess); the real
// androidx FontWeight values, as the Text stand-ins hand them to material3 Text.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val EMPHASIS: FontWeight = FontWeight.SemiBold
}
