package app.editor

/** The text label property being edited in the label panel (also TextLabelOption). */
enum class LabelProperty { COLOR_BG, COLOR_TEXT, POSITION, SIZE, STYLE, DISTANCE }
