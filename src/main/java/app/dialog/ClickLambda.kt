package app.dialog

/**
 * Click callbacks of dialogs sharing one class; [kind] selects the body.
 * - 0: the label beside the "don't show again" checkbox: flips [state] (a MutableState<Boolean>)
 *   and tells [callback] the new value, as ticking the checkbox does.
 */
class ClickLambda(
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val checked = !((state as w0.v0_2).value as Boolean)
        state.value = checked
        (callback as (Any?) -> Any?).invoke(checked)
        return Unit
    }
}
