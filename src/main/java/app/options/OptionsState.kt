package app.options

/** The editor's option rows read the editor view model under this name. */
typealias OptionsState = app.effects.EditorViewModel
