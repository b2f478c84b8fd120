/*
 * Gives the editor's crop choices the name of the effects package's aspect ratio type.
 */
package editor

typealias CropOption = app.effects.AspectRatio
