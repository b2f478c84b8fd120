/*
 * Base for renderers: subclasses implement render, width and height default to zero, and the final
 * toString returns the simple class name or empty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.common

import androidx.datastore.preferences.protobuf.l_2
import e1.j
import w0.c_2
import w0.x1_2

abstract class ScreenRenderer(
    val width: Int = 0,
    val height: Int = 0
) {
    abstract fun render(input: l_2, target: c_2, writer: x1_2, tracker: j)

    final override fun toString(): String {
       return this::class.simpleName.orEmpty()
    }
}
