package app.crop

/** The crop editor's state (image, crop and image rects, handles) under the name previews use. */
typealias EditorState = app.crop2.CropState
