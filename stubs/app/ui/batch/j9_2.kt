// Stand-in for a shrunk material-icons class (app.ui.batch.j9_2): field a = the lazily built cache
// of Filled.Style, built by its first caller (ButtonPreviews) with the u1.e_2 builder.
@file:Suppress("ClassName")
package app.ui.batch

object j9_2 {
    @JvmField var a: u1.f_2? = null
}
