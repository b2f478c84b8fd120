// Stand-in for a shrunk holder of one state (s0.g0_2; a = the MutableState), such as the consumed
// window insets a modifier keeps.
@file:Suppress("ClassName")
package s0

import androidx.compose.runtime.MutableState

class g0_2(@JvmField val a: MutableState<Any?>)
