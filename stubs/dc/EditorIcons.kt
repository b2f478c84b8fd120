// Stand-ins for shrunk material-icons classes in dc that the editor uses (a() = the icon): oa_2 the
// blur tool's icon, na_2 the pixelate / background tools' icon (best guesses: BlurOn, GridOn), hand
// on to the real Icons.Filled.*; g1_2 = the cache field of Icons.Filled.Redo (the caller builds it).
@file:Suppress("ClassName")
package dc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BlurOn
import androidx.compose.material.icons.filled.GridOn
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.BlurOn */
object oa_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.BlurOn }
/** Icons.Filled.GridOn */
object na_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.GridOn }

/** the cache field of Icons.Filled.Redo (the caller builds the vector) */
object g1_2 { @JvmField var a: u1.f_2? = null }
