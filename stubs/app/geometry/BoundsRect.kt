// Compose's geometry Rect under the name BringIntoViewRequesterImpl uses.
package app.geometry

typealias BoundsRect = androidx.compose.ui.geometry.Rect
