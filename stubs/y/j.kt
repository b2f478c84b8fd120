// Stand-in for androidx.compose.foundation.interaction.InteractionSource (shrunk y.j): the real type.
package y

typealias j = androidx.compose.foundation.interaction.InteractionSource
