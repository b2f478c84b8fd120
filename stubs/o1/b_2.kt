// Stand-ins for the geometry value classes: o1.b_2 = androidx.compose.ui.geometry.Offset, o1.e_2 =
// Size (boxed, field a = the packed Long, with the static helpers callers use) and o1.c_2 = Rect.
// Hand on to the real geometry classes.
package o1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

@Suppress("ClassName")
class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = Offset(a).toString()

    companion object {
        /** Offset(packed): the packed value itself */
        @JvmStatic fun e(packed: Long): Long = packed
        /** Offset.minus */
        @JvmStatic fun g(x: Long, y: Long): Long = (Offset(x) - Offset(y)).packedValue
        /** a real (boxed) Offset or an o1.b_2 as its packed value, for Java callers */
        @JvmStatic fun packed(offset: Any): Long = if (offset is b_2) offset.a else (offset as Offset).packedValue
    }
}

@Suppress("ClassName")
class e_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is e_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = Size(a).toString()

    companion object {
        /** Size.height */
        @JvmStatic fun b(size: Long): Float = Size(size).height
        /** Size.width */
        @JvmStatic fun d(size: Long): Float = Size(size).width
        /** Size.isEmpty() */
        @JvmStatic fun e(size: Long): Boolean = Size(size).isEmpty()
    }
}

/** Rect(left, top, right, bottom); e() = size (packed) */
@Suppress("ClassName")
class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val real: Rect get() = Rect(a, b, c, d)
    fun e(): Long = real.size.packedValue
    /** contains(point), a packed Offset */
    fun a(point: Long): Boolean = real.contains(androidx.compose.ui.geometry.Offset(Float.fromBits((point shr 32).toInt()), Float.fromBits(point.toInt())))
    override fun equals(other: Any?) = other is c_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmStatic fun of(r: Rect) = c_2(r.left, r.top, r.right, r.bottom)
        @JvmStatic fun unwrap(r: Any): Rect = if (r is c_2) r.real else r as Rect
    }
}
