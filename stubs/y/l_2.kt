// Stand-in for foundation's FocusInteraction.Focus (shrunk y.l_2): the real class.
@file:Suppress("ClassName")
package y

typealias l_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
