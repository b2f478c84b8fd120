package editor

/** The editing panels' name for the editor's view model. */
typealias EditingPage = app.effects.EditorViewModel
