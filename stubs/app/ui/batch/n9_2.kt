// The cache field of material-icons' Icons.Filled.Undo under its shrunk name app.ui.batch.n9_2 (the
// caller builds the vector and stores it here, as the real icon getter does with its backing field).
package app.ui.batch

@Suppress("ClassName")
object n9_2 { @JvmField var a: u1.f_2? = null }
