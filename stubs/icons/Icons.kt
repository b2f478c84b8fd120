// Stand-ins for the material icon holders the project names under the invented package `icons`:
// HomeIcons.icon() / SettingsIcons.icon() / ColorIcons.pickColor() hand on to the real
// material-icons Icons.Filled.Home / Settings / Colorize; RotateRight/RotateLeft/FlipHorizontal/
// FlipVertical Icons.icon are the lazily built vector caches (the `_icon` backing fields) the
// project's CropIconProvider fills.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Colorize
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

object HomeIcons {
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Home
}

object SettingsIcons {
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Settings
}

object ColorIcons {
    @JvmStatic fun pickColor(): ImageVector = Icons.Filled.Colorize
}

object RotateRightIcons {
    @JvmField var icon: ImageVector? = null
}

object RotateLeftIcons {
    @JvmField var icon: ImageVector? = null
}

object FlipHorizontalIcons {
    @JvmField var icon: ImageVector? = null
}

object FlipVerticalIcons {
    @JvmField var icon: ImageVector? = null
}
