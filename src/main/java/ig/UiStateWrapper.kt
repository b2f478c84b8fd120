package ig

/** A screen's state: [kind] SUCCESS (0) once loaded; the first state (6) holds only defaults. */
class UiStateWrapper<T>(@JvmField val kind: Int, @JvmField val data: T) {
    val loaded: Boolean get() = kind == SUCCESS

    override fun equals(other: Any?) = other is UiStateWrapper<*> && other.kind == kind && other.data == data
    override fun hashCode() = kind * 31 + (data?.hashCode() ?: 0)
    override fun toString() = "UiStateWrapper(kind=$kind, data=$data)"

    companion object {
        const val SUCCESS = 0
        const val INITIAL = 6
    }
}
