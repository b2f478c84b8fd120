package labels

/** The label style shown over the faces in label mode (EditorViewModel.overlayLabel). */
typealias OverlayLabel = app.labels.LabelDefaults
