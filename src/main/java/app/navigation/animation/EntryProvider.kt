/*
 * Reads a Compose State and, by mode, returns either the composable entries in its list or its
 * Offset value.
 */
package app.navigation.animation

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry

class EntryProvider(
    val entries: State<*>,
    val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val result = entries.value as List<*>
                // A new list is built on every call and keeps back stack order. Entries whose
                // destination uses another navigator name are dropped, and an empty value gives an
                // empty list.
                val properties = ArrayList<Any?>()
                for (element in result) {
                    if ((element as NavBackStackEntry).destination.navigatorName == "composable") {
                        properties.add(element)
                    }
                }
                return properties

            }

            1 -> {
                return entries.value as Offset

            }
        }

        return entries.value as Offset
    }
}
