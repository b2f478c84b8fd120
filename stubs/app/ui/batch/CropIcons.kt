// Stand-ins for material-icons' crop icons under invented names: the caches of Filled.CropFree /
// Crop169 / Crop32 (cached, built by their first caller), SquareCropIcon / PortraitCropIcons = the
// real Icons.Filled.CropSquare / CropPortrait (as u1.f_2), OffsetFactory.offset(x, y) = a packed
// Offset.
package app.ui.batch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CropPortrait
import androidx.compose.material.icons.filled.CropSquare

object CropFreeIconHolder {
    @JvmField var cached: u1.f_2? = null
}

object Crop169IconHolder {
    @JvmField var cached: u1.f_2? = null
}

object Crop32IconHolder {
    @JvmField var cached: u1.f_2? = null
}

object SquareCropIcon {
    @JvmStatic fun get(): u1.f_2 = u1.f_2(Icons.Filled.CropSquare)
}

object PortraitCropIcons {
    @JvmStatic fun get(): u1.f_2 = u1.f_2(Icons.Filled.CropPortrait)
}

object OffsetFactory {
    @JvmStatic fun offset(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
}
