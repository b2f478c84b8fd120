// Stand-in for the DrawScope's DrawContext under the invented name app.graphics.canvas.CanvasWrapper
// (the same view as i5.k_2; canvas() its canvas).
package app.graphics.canvas

typealias CanvasWrapper = i5.k_2
