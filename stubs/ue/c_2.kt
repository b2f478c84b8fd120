// Stand-in for the DrawContext's DrawTransform (shrunk ue.c_2): x = the context it belongs to,
// s(degrees, pivot) = rotate about a packed Offset, o(left, top, right, bottom) = inset.
@file:Suppress("ClassName")
package ue

import androidx.compose.ui.geometry.Offset

class c_2(@JvmField val x: i5.k_2) {
    val owner: i5.k_2 get() = x
    fun o(left: Float, top: Float, right: Float, bottom: Float) = x.real.transform.inset(left, top, right, bottom)
    fun s(degrees: Float, pivot: Long) = x.real.transform.rotate(degrees, Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
}
