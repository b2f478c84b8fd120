package video

/** The video settings' value handlers are the editor's event handler (kinds 6..11: effect, mask, mode, quality, motion, padding). */
typealias SettingsAction = app.video.EditorEventHandler
