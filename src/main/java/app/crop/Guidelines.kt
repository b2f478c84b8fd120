package app.crop

/** When the crop grid shows: always, only while dragging, or never. */
enum class Guidelines { ALWAYS, ON_TOUCH, NEVER }
