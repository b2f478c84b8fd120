/*
 * Gives the brush code its own name for the editor's editing-tool type.
 */
package app.brush

typealias BrushEffectType = app.tools.EditingTool
