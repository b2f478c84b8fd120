// Stand-in for a shrunk material-icons cache (app.ui.batch.j1_2: the lazily built Filled.Refresh
// vector, field a). Holds the real ImageVector once built.
package app.ui.batch

@Suppress("ClassName")
object j1_2 { @JvmField var a: androidx.compose.ui.graphics.vector.ImageVector? = null }
