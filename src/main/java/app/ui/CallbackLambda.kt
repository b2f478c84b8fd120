package app.ui

/** A click handler remembered by the post-form screens: every kind runs the wrapped callback. */
class CallbackLambda(@JvmField val callback: Any?, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as () -> Any?).invoke()
    }
}
