// Stand-in for material3-window-size-class's WindowHeightSizeClass breakpoint (shrunk
// app.ui.batch.je_2.a(heightClass)): the least height in dp of each class (Expanded 900, Medium 480).
package app.ui.batch

@Suppress("ClassName")
object je_2 {
    @JvmStatic fun a(heightClass: Int): Float = when (heightClass) {
        2 -> 900f
        1 -> 480f
        else -> 0f
    }
}
