// Stand-in for a shrunk value holder read with get() (h2.q_2), such as a text field's measured
// label size (o1.e_2).
@file:Suppress("ClassName")
package h2

class q_2(@JvmField var value: Any?) {
    fun get(): Any? = value
}
