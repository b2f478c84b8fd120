// Stand-in for the click action of a drop-down menu's anchor (shrunk a8.e_2(controller, focus)): the
// anchor takes focus and the menu is toggled; the action reports it was handled.
@file:Suppress("ClassName")
package a8

class e_2(@JvmField val controller: app.editor.EditorController, @JvmField val focus: h2.o2_2) : () -> Boolean {
    override fun invoke(): Boolean {
        focus.requestFocus()
        controller.toggle()
        return true
    }
}
