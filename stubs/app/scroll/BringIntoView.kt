// Compose's DelegatableNode.bringIntoView(bounds) under app.scroll: hands on to the real
// androidx.compose.ui.relocation.bringIntoView.
package app.scroll

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView as realBringIntoView

suspend fun DelegatableNode.bringIntoView(bounds: (() -> Rect?)? = null) = realBringIntoView(bounds)
