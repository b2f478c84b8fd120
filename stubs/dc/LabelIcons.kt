// Stand-ins for shrunk material-icons classes in dc used by the editor's shape and label buttons
// (best guesses from the name order: h0 Circle, x0 Info, e1 PlayArrow): field a is a cache built by
// its first caller with the u1.e_2 builder.
@file:Suppress("ClassName")
package dc

/** cache of Filled.Circle */
object h0_2 { @JvmField var a: u1.f_2? = null }
/** cache of Filled.Info */
object x0_2 { @JvmField var a: u1.f_2? = null }
/** cache of Filled.PlayArrow */
object e1_2 { @JvmField var a: u1.f_2? = null }
