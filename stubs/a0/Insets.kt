// Stand-ins for window insets under shrunk names: a0.c2_2 = WindowInsets (the real interface), a0.f0_2
// = ExcludeInsets(included, excluded) (internal in foundation: the public exclude()).
@file:Suppress("ClassName", "FunctionName")
package a0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

typealias c2_2 = WindowInsets

fun f0_2(included: WindowInsets, excluded: WindowInsets): WindowInsets = included.exclude(excluded)
