// Stand-in for LazyDsl's items(list) default content-type adapter (listtypes.ItemContentType(kind,
// items)): no content type, as the real `{ index -> null }` when none is given.
package listtypes

class ItemContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
