// Stand-in for Compose foundation's TextFieldSelectionManager (shrunk m0.l0_2), a library internal
// that can't be reached: o0's case 2 only passes it on to its input-session collector (hj.j); the
// app's own code never runs that branch. It holds the field's value, and for i0.m0_2.f
// (SelectionToolbarAndHandles) the real TextFieldSelectionManager, made by i0.TextFieldSelection.
@file:Suppress("ClassName")
package m0

class l0_2 {
    @JvmField var value: androidx.compose.ui.text.input.TextFieldValue = androidx.compose.ui.text.input.TextFieldValue()
    /** the real TextFieldSelectionManager (internal in Kotlin, so typed Any here), or null */
    @JvmField var manager: Any? = null
}
