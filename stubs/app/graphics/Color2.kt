// Stand-in for the boxed androidx.compose.ui.graphics.Color under the twin names app.graphics.Color2 /
// app.paint.Color2, a p1.p_2 (the shrunk name of the same class: real, equals, hashCode and toString
// come from it): value = the packed Long; companion colours and helpers hand on to the real Color
// (alpha, copy(alpha), Color.Black; base swatches Black/White/Gray, palette Red/Green/Blue/Yellow/
// Cyan/Magenta).
package app.graphics

import androidx.compose.ui.graphics.Color

class Color2(@JvmField val value: Long) : p1.p_2(value) {

    companion object {
        private fun l(c: Color): Long = c.value.toLong()
        @JvmField val black: Long = l(Color.Black)
        @JvmField val BaseFirst: Long = l(Color.Black)
        @JvmField val BaseSecond: Long = l(Color.White)
        @JvmField val BaseThird: Long = l(Color.Gray)
        @JvmField val PaletteFirst: Long = l(Color.Red)
        @JvmField val PaletteSecond: Long = l(Color.Green)
        @JvmField val PaletteThird: Long = l(Color.Blue)
        @JvmField val PaletteFourth: Long = l(Color.Yellow)
        @JvmField val PaletteFifth: Long = l(Color.Cyan)
        @JvmField val PaletteSixth: Long = l(Color.Magenta)
        /** a brush stroke's colour when it has none (red, as the draw strokes use) */
        @JvmField val DEFAULT: Long = l(Color.Red)
        /** Color.alpha of a packed colour */
        @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
        /** Color.copy(alpha = alpha) */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = l(Color(color.toULong()).copy(alpha = alpha))
    }
}
