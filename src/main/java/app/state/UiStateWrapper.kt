package app.state

/**
 * A screen's state as a result: kind 4 is loading (its value is the default shown meanwhile),
 * any other kind is loaded; a Throwable value is an error.
 */
class UiStateWrapper(@JvmField val kind: Int, @JvmField val value: Any?) {
    val data: Any? get() = value
    val loading: Boolean get() = kind == LOADING
    val result: UiStateWrapper get() = this
    val error: Throwable? get() = value as? Throwable
    val loaded: Boolean get() = !loading && error == null

    override fun equals(other: Any?): Boolean = other is UiStateWrapper && other.kind == kind && other.value == value
    override fun hashCode(): Int = kind * 31 + (value?.hashCode() ?: 0)
    override fun toString(): String = "UiStateWrapper(kind=$kind, value=$value)"

    companion object {
        const val LOADING = 4
    }
}
