package app.editor

/** What a drop-down anchor opens and closes: toggle() flips the menu. */
fun interface EditorController {
    fun toggle()
}
