package app.editor

/** The content type of a lazy row's item at an index of [list]: one type for all items (null). */
@Suppress("UNUSED_PARAMETER")
class ListContentType(@JvmField val kind: Int, @JvmField val list: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
