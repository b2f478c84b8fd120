package app.effects

/** What the colour picker recolours: the current tool's colour, or a label's background/text. */
enum class LabelTarget { MODE, LABEL_BACKGROUND, LABEL_TEXT }

typealias ColorTarget = LabelTarget

/** The colour picker's target state is read as processingMode with ProcessingMode.MODE. */
typealias ProcessingMode = LabelTarget
