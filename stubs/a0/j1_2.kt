// Stand-in for the key-command lambda of Compose's TextFieldKeyInput (shrunk a0.j1_2(command, input,
// consumed, kind)): runs the command on the prepared selection; consumed.w is cleared when it did nothing.
// Kind 18 (node, job, receiver): a drag-start callback of a library internal the app never runs; it
// holds the three and does nothing.
@file:Suppress("ClassName")
package a0

class j1_2(
    private val command: Any?,
    private val input: Any?,
    private val consumed: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        if (kind == 18) return
        if (!(command as i0.b1_2.KeyCommand).run(selection as m0.e0_2)) (consumed as kotlin.jvm.internal.r_2).w = false
    }
}
