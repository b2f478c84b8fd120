// Stand-ins for shrunk material-icons classes in dc used by the editor's shape and label buttons
// (best guesses from the name order: h0 Circle, p0 CropSquare, r0 Edit, x0 Info, e1 PlayArrow). a() hands on to
// the real Icons.Filled.*; field a is a cache built by its first caller with the u1.e_2 builder.
@file:Suppress("ClassName")
package dc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CropSquare
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.CropSquare */
object p0 { @JvmStatic fun a(): ImageVector = Icons.Filled.CropSquare }
/** Icons.Filled.Edit */
object r0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Edit }
/** cache of Filled.Circle */
object h0_2 { @JvmField var a: u1.f_2? = null }
/** cache of Filled.Info */
object x0_2 { @JvmField var a: u1.f_2? = null }
/** cache of Filled.PlayArrow */
object e1_2 { @JvmField var a: u1.f_2? = null }
