// Stand-in for material3 1.4's MotionScheme.StandardMotionSchemeImpl (shrunk r0.u4_2; MotionScheme is
// internal in 1.4.0, public in bytecode): a = the REAL standard motion scheme
// (MotionScheme.standard()), the default of LocalMotionScheme.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "ClassName")
package r0

object u4_2 {
    @JvmField val a: Any = androidx.compose.material3.MotionScheme.standard()
}
