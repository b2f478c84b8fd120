// Stand-in for Compose's Key (shrunk y1.a_2: a value class over a Long key code) as the
// ExposedDropdownMenu key handler (app.media2.ResultCallback type 1) reads it: h = Key.Spacebar,
// a(key, other) = Key.equals. Hands on to the real androidx.compose.ui.input.key.Key.
@file:Suppress("ClassName")
package y1

import androidx.compose.ui.input.key.Key

object a_2 {
    @JvmField val h: Long = Key.Spacebar.keyCode

    @JvmStatic fun a(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
