// Stand-ins for kotlinx.collections.immutable's PersistentOrderedSet (shrunk c1.b_2: w = first
// element, x = last, y = the links of each element) and its Links (c1.a_2: a = previous, b = next),
// with c1.LinkMap for the persistent map of links. Library internals that can't be reached; the
// app's own code never runs o0's case 10, where the Recomposer's running set is kept in them. Every
// change makes a new value; nothing is changed in place.
@file:Suppress("ClassName")
package c1

class a_2(@JvmField val a: Any?, @JvmField val b: Any?)

class LinkMap(private val map: Map<Any?, a_2>) {
    val size: Int get() = map.size
    fun containsKey(key: Any?): Boolean = map.containsKey(key)
    operator fun get(key: Any?): a_2? = map[key]
    /** put: a new map with key set to value */
    fun a(key: Any?, value: a_2): LinkMap = LinkMap(map + (key to value))
    fun remove(key: Any?): LinkMap = LinkMap(map - key)
}

class b_2(@JvmField val w: Any?, @JvmField val x: Any?, @JvmField val y: LinkMap) : z0.b_2 {
    override fun isEmpty(): Boolean = y.size == 0

    /** a new set without [element] (this one when it is absent) */
    fun minus(element: Any?): b_2 {
        val links = y[element] ?: return this
        val end = d1.b_2.a
        var map = y.remove(element)
        if (links.a !== end) map = map.a(links.a, a_2(map[links.a]!!.a, links.b))
        if (links.b !== end) map = map.a(links.b, a_2(links.a, map[links.b]!!.b))
        val first = if (links.a === end) links.b else w
        val last = if (links.b === end) links.a else x
        return if (map.size == 0) EMPTY else b_2(first, last, map)
    }

    companion object {
        @JvmField val EMPTY: b_2 = b_2(d1.b_2.a, d1.b_2.a, LinkMap(emptyMap()))
    }
}
