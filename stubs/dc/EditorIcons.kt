// Stand-in for a shrunk material-icons class in dc that the editor uses: g1_2 = the cache field of
// Icons.Filled.Redo (the caller builds it).
@file:Suppress("ClassName")
package dc

/** the cache field of Icons.Filled.Redo (the caller builds the vector) */
object g1_2 { @JvmField var a: u1.f_2? = null }
