// Stand-in for foundation's TextFieldCursor constant DefaultCursorThickness (shrunk i0.z0_2.a): 2 dp.
@file:Suppress("ClassName")
package i0

object z0_2 {
    @JvmField val a: Float = 2f
}
