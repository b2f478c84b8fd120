package app.effects

import android.graphics.Bitmap
import android.net.Uri

/** An image open in the editor: its uri, its decoded bitmap once loaded, and whether it is the selected one. */
data class EditorImage(
    val uri: Uri? = null,
    val bitmap: Bitmap? = null,
    val isSelected: Boolean = false,
)
