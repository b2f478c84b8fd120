// Stand-in for datatransport's PriorityMapping (shrunk ha.a_2): a = toInt(priority), the value stored
// in the transport_contexts table.
@file:Suppress("ClassName")
package ha

object a_2 {
    @JvmStatic fun a(priority: x9.Priority): Int = priority.ordinal
}
