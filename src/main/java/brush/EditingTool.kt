/*
 * Both aliases name app.tools.EditingTool, so they are one type.
 */
package brush

typealias EditingTool = app.tools.EditingTool
typealias MaskEffectMode = app.tools.EditingTool
