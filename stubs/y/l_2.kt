// Stand-in for foundation's PressInteraction.Press (shrunk y.l_2; the y.* interaction names follow
// R8's alphabetical order, k/l/m = PressInteraction Cancel/Press/Release): the real class.
@file:Suppress("ClassName")
package y

typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Press
