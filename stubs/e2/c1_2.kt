// Stand-in for androidx.compose.ui.layout.ScaleFactorKt (shrunk e2.c1_2): h(size, scaleFactor) =
// Size * ScaleFactor, both packed. Hands on to the real operator.
@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package e2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.times

object c1_2 {
    @JvmStatic fun h(size: Long, scaleFactor: Long): Long = (Size(size) * ScaleFactor(scaleFactor)).packedValue
}
