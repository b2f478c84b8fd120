// Stand-ins for shrunk material-icons classes in dc: field a = the icon's lazily built cache,
// identified from the callers' "Filled.SaveAlt"/"Filled.Videocam" builders.
@file:Suppress("ClassName")
package dc

import androidx.compose.ui.graphics.vector.ImageVector

/** the cache field of Icons.Filled.SaveAlt (the caller builds the vector) */
object m1_2 { @JvmField var a: ImageVector? = null }
/** the cache field of Icons.Filled.Videocam (the caller builds the vector) */
object o9_2 { @JvmField var a: ImageVector? = null }

