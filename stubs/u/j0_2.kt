// foundation's MutatePriority under its shrunk name u.j0_2 (Default, UserInput, PreventUserInput).
@file:Suppress("ClassName")
package u

typealias j0_2 = androidx.compose.foundation.MutatePriority
