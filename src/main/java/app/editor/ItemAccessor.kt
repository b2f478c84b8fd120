package app.editor

import kotlin.jvm.internal.Lambda

class ItemAccessor(
    val mode: Int,
    val list: List<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // p1 must be a Number; 2.9 becomes index 2. Both modes behave the same, and the result is
        // always null.
        val i = (p1 as Number).toInt()
        // Reads the element at the index; the value itself is not used.
        when (mode) {
            0 -> {
                list[i]
            }
            else -> {
                list[i]
            }
        }
        return null
    }
}
