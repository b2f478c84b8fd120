/*
 * Lets editing code name brush strokes by another name, same type.
 */
package app.editing

typealias EffectStroke = app.brush.BrushStroke
