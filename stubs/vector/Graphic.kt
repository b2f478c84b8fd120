// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the readable name vector.Graphic.
package vector

typealias Graphic = androidx.compose.ui.graphics.vector.ImageVector
