// Readable stand-in for a material-icons getter (app.icons.PendingIcon.icon()): the video save
// status's pending mark, the real Icons.Filled.Schedule.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

object PendingIcon {
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Schedule
}
