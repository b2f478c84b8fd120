// Stand-ins for shrunk material-icons classes in dc (one per icon; a() = the icon getter, or field a =
// the icon's lazily built cache). Identified from callers (labels, "Filled.SaveAlt"/"Filled.Videocam"
// builders) and the shrunk names' order, which follows the icon names (h0 Circle, i0 Close, r0 Edit,
// x0 Info, g1 Redo, m1 SaveAlt, o9 Videocam): best guesses. Hand on to the real Icons.Filled.*.
@file:Suppress("ClassName")
package dc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.Check */
object g0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Check }
/** Icons.Filled.Collections */
object j0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Collections }
/** Icons.Filled.Delete */
object q0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Delete }
/** Icons.Filled.Image */
object w0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Image }
/** Icons.Filled.PhotoLibrary */
object d1_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.PhotoLibrary }
/** Icons.Filled.Settings */
object n1_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Settings }
/** Icons.Filled.Share */
object h9_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Share }
/** Icons.Filled.Star */
object i9_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Star }
/** the cache field of Icons.Filled.SaveAlt (the caller builds the vector) */
object m1_2 { @JvmField var a: ImageVector? = null }
/** the cache field of Icons.Filled.Videocam (the caller builds the vector) */
object o9_2 { @JvmField var a: ImageVector? = null }
/** Icons.Filled.Close */
object i0_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Close }
/** Icons.Filled.Warning */
object q9_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Warning }

/** Icons.Filled.Add */
object b1_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Add }
