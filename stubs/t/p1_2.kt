// Stand-in for LazyDsl's items(list, key) key adapter (shrunk t.p1_2(key, kind, items)): the key of
// the item at an index, as the real `{ index -> key(items[index]) }`.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package t

class p1_2(private val key: Any, private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = (key as (Any?) -> Any).invoke(items[index])
}
