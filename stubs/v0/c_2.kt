// Stand-ins for the window size classes (androidx.compose.material3.windowsizeclass, not on the class
// path, written plainly): v0.c_2 = WindowWidthSizeClass, v0.a_2 = WindowHeightSizeClass (field w =
// the value: 0 Compact, 1 Medium, 2 Expanded; x = DefaultSizeClasses, y = all classes from the
// largest breakpoint down), v0.b_2 = WindowSizeClass(widthSizeClass, heightSizeClass).
package v0

@Suppress("ClassName")
class c_2(@JvmField val w: Int) {
    override fun equals(other: Any?) = other is c_2 && other.w == w
    override fun hashCode() = w
    override fun toString() = "WindowWidthSizeClass." + arrayOf("Compact", "Medium", "Expanded")[w]

    companion object {
        @JvmField val x: Set<c_2> = setOf(c_2(0), c_2(1), c_2(2))
        @JvmField val y: List<c_2> = listOf(c_2(2), c_2(1), c_2(0))
    }
}

@Suppress("ClassName")
class a_2(@JvmField val w: Int) {
    override fun equals(other: Any?) = other is a_2 && other.w == w
    override fun hashCode() = w
    override fun toString() = "WindowHeightSizeClass." + arrayOf("Compact", "Medium", "Expanded")[w]

    companion object {
        @JvmField val x: Set<a_2> = setOf(a_2(0), a_2(1), a_2(2))
        @JvmField val y: List<a_2> = listOf(a_2(2), a_2(1), a_2(0))
    }
}

@Suppress("ClassName")
class b_2(@JvmField val a: Int, @JvmField val b: Int) {
    val widthSizeClass: c_2 get() = c_2(a)
    val heightSizeClass: a_2 get() = a_2(b)
    override fun equals(other: Any?) = other is b_2 && other.a == a && other.b == b
    override fun hashCode() = 31 * a + b
    override fun toString() = "WindowSizeClass($widthSizeClass, $heightSizeClass)"
}
