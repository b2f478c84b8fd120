package app.effects

/** The editor screen's defaults holder (ImageEditorScreen's editorScreenDefaults); it has no members callers read. */
class EditorScreenDefaults
