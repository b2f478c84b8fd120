/*
 * Another name for app.editor.LabelProperty, used for text label options.
 */
package options

typealias TextLabelOption = app.editor.LabelProperty
