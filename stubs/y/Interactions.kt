// Stand-ins for foundation's interaction types under shrunk names (R8's alphabetical order): the real
// classes. a_2/b_2/c_2 DragInteraction Cancel/Start/Stop, d_2/e_2 FocusInteraction Focus/Unfocus,
// f_2/g_2 HoverInteraction Enter/Exit, h_2 Interaction, k_2/m_2 PressInteraction Cancel/Release,
// n_2 PressInteraction; l_2(packed) is a Press at a packed Offset.
@file:Suppress("ClassName")
package y

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

typealias a_2 = DragInteraction.Cancel
typealias b_2 = DragInteraction.Start
typealias c_2 = DragInteraction.Stop
typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus
typealias f_2 = HoverInteraction.Enter
typealias g_2 = HoverInteraction.Exit
typealias h_2 = androidx.compose.foundation.interaction.Interaction
typealias k_2 = PressInteraction.Cancel
typealias m_2 = PressInteraction.Release
typealias n_2 = PressInteraction

fun l_2(packedPosition: Long): PressInteraction.Press = PressInteraction.Press(Offset(packedPosition))
