// Stand-ins under names in app.ui.batch: ClearSelectionIcon / SelectAllIcon = material icons
// Filled.Clear / Filled.SelectAll (get() the real ImageVector); ImageComposables.image(painter,
// description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default) =
// foundation Image with its masks. Hand on to the real ones.
package app.ui.batch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object ClearSelectionIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.Clear
}

object SelectAllIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.SelectAll
}

object ImageComposables {
    @JvmStatic fun image(painter: Any?, description: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
                         colorFilter: Any?, composer: Any?, changed: Int, default: Int) {
        r0.RealCall.call(
            "androidx.compose.foundation.ImageKt", "Image", Painter::class.java,
            t1.b_2.unwrap(painter), description, r0.RealCall.m(modifier), alignment ?: androidx.compose.ui.Alignment.Center,
            contentScale ?: androidx.compose.ui.layout.ContentScale.Fit, if (default and 32 != 0) 1f else alpha, colorFilter,
            r0.RealCall.c(composer), changed, default,
        )
    }
}
