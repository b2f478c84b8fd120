// Stand-in for a shrunk material-icons class (app.ui.batch.r9_2, a() = the icon getter): the premium
// badge, hands on to the real Icons.Filled.WorkspacePremium.
@file:Suppress("ClassName")
package app.ui.batch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

object r9_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.WorkspacePremium
}
