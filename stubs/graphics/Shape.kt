// Stand-in for androidx.compose.ui.graphics.Shape under the readable name graphics.Shape.
package graphics

typealias Shape = androidx.compose.ui.graphics.Shape
