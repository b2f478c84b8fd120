// Readable stand-in for a material-icons getter (app.ui.batch.CardIcons.premium()): the premium
// badge, the same icon as app.ui.batch.r9_2 (the real Icons.Filled.WorkspacePremium).
package app.ui.batch

import androidx.compose.ui.graphics.vector.ImageVector

object CardIcons {
    @JvmStatic fun premium(): ImageVector = r9_2.a()
}
