// Stand-in for Compose ui-text's FontWeight.Companion under its shrunk name v2.k_2 (best guess
// from the declaration order and the callers: z Medium, A SemiBold for the active state, B Bold);
// hands on to the real androidx.compose.ui.text.font.FontWeight constants.
package v2

import androidx.compose.ui.text.font.FontWeight

@Suppress("ClassName")
object k_2 {
    @JvmField val y: FontWeight = FontWeight.Normal
    @JvmField val z: FontWeight = FontWeight.Medium
    @JvmField val A: FontWeight = FontWeight.SemiBold
    @JvmField val B: FontWeight = FontWeight.Bold
}
