// Stand-in for Compose foundation's TextFieldSelectionManager (shrunk m0.l0_2), a library internal
// that can't be reached: o0's case 2 only passes it on to its input-session collector (hj.j); the
// app's own code never runs that branch. It holds the field's value.
@file:Suppress("ClassName")
package m0

class l0_2 {
    @JvmField var value: androidx.compose.ui.text.input.TextFieldValue = androidx.compose.ui.text.input.TextFieldValue()
}
