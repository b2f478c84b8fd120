package app.ui

/** A dismiss handler remembered by the post-form screens: kind 11 closes the dialog its state shows. */
class StateLambda(@JvmField val state: w0.v0_2, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
