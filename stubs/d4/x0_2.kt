// Stand-in for DataStore's internal State (shrunk d4.x0_2) and its Data case (d4.d_2): a = the
// version. The real classes are internal to datastore-core, so callers cannot reach them.
@file:Suppress("ClassName")
package d4

open class x0_2(@JvmField val a: Int)

class d_2(@JvmField val value: Any?, a: Int) : x0_2(a)
