// Stand-in for the key-command lambda of Compose's TextFieldKeyInput (shrunk a0.j1_2(command, input,
// consumed, kind)): runs the command on the prepared selection; consumed.w is cleared when it did nothing.
@file:Suppress("ClassName")
package a0

class j1_2(
    private val command: i0.b1_2.KeyCommand,
    private val input: i0.b1_2,
    private val consumed: kotlin.jvm.internal.r_2,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        if (!command.run(selection as m0.e0_2)) consumed.w = false
    }
}
