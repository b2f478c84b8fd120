// Stand-in for material3-window-size-class's WindowWidthSizeClass breakpoint (shrunk
// app.ui.batch.ke_2.a(widthClass)): the least width in dp of each class (Expanded 840, Medium 600).
package app.ui.batch

@Suppress("ClassName")
object ke_2 {
    @JvmStatic fun a(widthClass: Int): Float = when (widthClass) {
        2 -> 840f
        1 -> 600f
        else -> 0f
    }
}
