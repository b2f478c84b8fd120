// Stand-in for coil 2.7's ExifData (shrunk b9.h_2): a = isFlipped, b = rotationDegrees, c = NONE.
// Plain holder (the decoder reads its fields under these names).
@file:Suppress("ClassName")
package b9

class h_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object { @JvmField val c = h_2(false, 0) }
}
