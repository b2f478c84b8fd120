/*
 * Copies each name and its values from source into a new ph.z_2, passing names and values through
 * ph.c_2.e with different third arguments.
 */
package app.ui.batch

/** Returns a copy of [source] with every key and value encoded. */
public fun parameters(source: ph.z_2): ph.y_2 {
    val encoded: ph.z_2 = ph.z_2(8)
    for (key in source.names()) {
        // A name whose values are null gets gi.u_2.w instead, so the name is still appended.
        val values = source.getAll(key) ?: gi.u_2.w
        val encodedKey = ph.c_2.e(0, 0, 15, key)
        val iterable = values as Iterable<String>
        val encodedValues = ArrayList<String>(gi.n_2.j(iterable, 10))
        for (value in iterable) {
            encodedValues.add(ph.c_2.e(0, 0, 11, value))
        }
        encoded.appendAll(encodedKey, encodedValues)
    }
    val map = encoded.entries().associate { it.key to it.value }
    return ph.a0_2(map)
}
