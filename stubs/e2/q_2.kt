// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope (shrunk e2.q_2): the real interface
// with c0() = isLookingAhead.
@file:Suppress("ClassName")
package e2

import androidx.compose.ui.layout.IntrinsicMeasureScope

interface q_2 : IntrinsicMeasureScope {
    fun c0(): Boolean = isLookingAhead
}
