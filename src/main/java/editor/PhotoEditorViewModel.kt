package editor

/** The photo editor's view model under the name r_2 reads. */
typealias PhotoEditorViewModel = app.effects.EditorViewModel
