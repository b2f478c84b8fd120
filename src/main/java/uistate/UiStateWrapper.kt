package uistate

/**
 * A screen's state: [kind] SUCCESS (6) once a value arrived, LOADING (4) while the first value is
 * still awaited; [data] holds the value (or the defaults shown meanwhile).
 */
class UiStateWrapper(@JvmField val kind: Int, @JvmField val data: Any?) {
    val loaded: Boolean get() = kind != LOADING

    /** The first value is still awaited. */
    val isLoading: Boolean get() = kind == LOADING

    override fun equals(other: Any?) = other is UiStateWrapper && other.kind == kind && other.data == data
    override fun hashCode() = kind * 31 + (data?.hashCode() ?: 0)
    override fun toString() = "UiStateWrapper(kind=$kind, data=$data)"

    companion object {
        const val SUCCESS = 6
        const val LOADING = 4
    }
}
