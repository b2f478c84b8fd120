// Stand-in for androidx.compose.ui.Alignment.Companion (shrunk i1.c_2), fields in the library's order:
// w TopStart, x TopCenter, y TopEnd, z CenterStart, A Center, B CenterEnd, C BottomStart, D
// BottomCenter, E BottomEnd (i1.d_2), F Top, G CenterVertically, H Bottom (Alignment.Vertical),
// I Start, J CenterHorizontally, K End (Alignment.Horizontal). The real alignments.
package i1

import androidx.compose.ui.Alignment

@Suppress("ClassName")
object c_2 {
    @JvmField val w: d_2 = d_2.wrap(Alignment.TopStart)
    @JvmField val x: d_2 = d_2.wrap(Alignment.TopCenter)
    @JvmField val y: d_2 = d_2.wrap(Alignment.TopEnd)
    @JvmField val z: d_2 = d_2.wrap(Alignment.CenterStart)
    @JvmField val A: d_2 = d_2.wrap(Alignment.Center)
    @JvmField val B: d_2 = d_2.wrap(Alignment.CenterEnd)
    @JvmField val C: d_2 = d_2.wrap(Alignment.BottomStart)
    @JvmField val D: d_2 = d_2.wrap(Alignment.BottomCenter)
    @JvmField val E: d_2 = d_2.wrap(Alignment.BottomEnd)
    @JvmField val F: Alignment.Vertical = Alignment.Top
    @JvmField val G: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val H: Alignment.Vertical = Alignment.Bottom
    @JvmField val I: Alignment.Horizontal = Alignment.Start
    @JvmField val J: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val K: Alignment.Horizontal = Alignment.End
}

/** androidx.compose.ui.Alignment.Horizontal as Kotlin callers declare it */
@Suppress("ClassName")
typealias h_2 = Alignment.Horizontal
