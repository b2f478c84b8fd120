// Stand-in for material3's internal MappedInteractionSource (shrunk s0.d0_2), as NavigationBarItem's
// indicator ripple uses it: the REAL InteractionSource it is (indication(source, ripple())).
package s0

typealias d0_2 = androidx.compose.foundation.interaction.InteractionSource
