/*
 * Holds the eight touch rectangles for a crop rectangle's corners and edges.
 */
package app.crop

import androidx.compose.ui.geometry.Rect

data class HandlesRect(
    val topLeft: Rect, val topRight: Rect, val bottomLeft: Rect,
    val bottomRight: Rect, val top: Rect, val bottom: Rect,
    val right: Rect, val left: Rect
)
