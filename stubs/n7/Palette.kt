// Stand-ins for androidx.palette.graphics (served, palette 1.0.0) under shrunk names: e_2 Palette
// (a = getSwatchForTarget, d = dominant swatch), d_2 Palette.Swatch (d = rgb), f_2 Palette's Target
// constants (d LIGHT_VIBRANT, e VIBRANT, f DARK_VIBRANT, g LIGHT_MUTED, h MUTED, i DARK_MUTED).
// Hand on to the real Palette.
@file:Suppress("ClassName")
package n7

import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

class e_2(@JvmField val real: Palette) {
    @JvmField val d: d_2? = real.dominantSwatch?.let { d_2(it) }
    fun a(target: f_2): d_2? = real.getSwatchForTarget(target.real)?.let { d_2(it) }
}

class d_2(@JvmField val real: Palette.Swatch) {
    @JvmField val d: Int = real.rgb
}

class f_2(@JvmField val real: Target) {
    companion object {
        @JvmField val d = f_2(Target.LIGHT_VIBRANT)
        @JvmField val e = f_2(Target.VIBRANT)
        @JvmField val f = f_2(Target.DARK_VIBRANT)
        @JvmField val g = f_2(Target.LIGHT_MUTED)
        @JvmField val h = f_2(Target.MUTED)
        @JvmField val i = f_2(Target.DARK_MUTED)
    }
}
