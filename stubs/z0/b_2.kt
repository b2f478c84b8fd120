// Stand-in for kotlinx.collections.immutable's PersistentSet (shrunk z0.b_2), the type of the
// Recomposer's running set that o0's case 10 reads; a library internal that can't be reached (the
// app's own code never runs that branch). Its one implementation here is c1.b_2.
@file:Suppress("ClassName")
package z0

interface b_2 {
    fun isEmpty(): Boolean
}
