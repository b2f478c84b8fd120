// Stand-ins for ImageVector.Builder under the invented name app.icons.VectorIconBuilder (the same
// class as u1.e_2: build(), addPath) and VectorIconDefaults.fillType (DefaultFillType, NonZero).
package app.icons

typealias VectorIconBuilder = u1.e_2

object VectorIconDefaults {
    @JvmField val fillType: Int = u1.g0_2.a
}
