// Stand-in for Firebase's ComponentContainer (shrunk pa.o_2; not served): f = setOf(qualified),
// every registered instance of that type; get(class) the one instance of that type.
@file:Suppress("ClassName")
package pa

interface o_2 {
    fun f(type: dd.s_2): Set<Any?>
    fun get(type: Class<*>): Any?
}
