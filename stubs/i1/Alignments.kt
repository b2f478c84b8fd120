// Stand-ins under readable twin names in package i1: Alignments (Alignment.Companion values as the
// layouts use them: row = CenterVertically, column = Start, box = Center), ModifierMaterializer
// (= i1.a_2.c materializeModifier), EmptyModifier.INSTANCE (= Modifier), i1.Modifier (= i1.r_2, the
// project's Modifier; every ModifierRef is one).
package i1

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val boxAlignment: d_2 = c_2.A
    @JvmField val center: d_2 = c_2.A
    @JvmField val topStart: d_2 = c_2.w
}

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: androidx.compose.ui.Modifier, composer: Any?): r_2 = a_2.c(modifier, composer)
}

object EmptyModifier {
    @JvmField val INSTANCE: r_2 = o_2.w
}

interface Modifier : r_2
