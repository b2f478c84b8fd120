// Stand-ins for the material icon holders the project names under the invented package `icons`:
// RotateRight/RotateLeft/FlipHorizontal/FlipVertical Icons.icon are the lazily built vector caches
// (the `_icon` backing fields) the project's CropIconProvider fills.
package icons

import androidx.compose.ui.graphics.vector.ImageVector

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
