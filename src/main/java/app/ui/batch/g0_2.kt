// Stand-in for the shrunk lazily built icon vector g0_2 (the batch screen's unlabelled decorative
// icon); hands on to the real material icon Icons.Filled.AddPhotoAlternate (a best guess).
@file:Suppress("ClassName")
package app.ui.batch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.ui.graphics.vector.ImageVector

object g0_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.AddPhotoAlternate
}
