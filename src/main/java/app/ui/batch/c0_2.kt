// Stand-in for the shrunk lazily built icon vector c0_2 (the batch screen's back icon, labelled
// with the back string); hands on to the real Icons.AutoMirrored.Filled.ArrowBack.
@file:Suppress("ClassName")
package app.ui.batch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object c0_2 {
    @JvmStatic fun a(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
