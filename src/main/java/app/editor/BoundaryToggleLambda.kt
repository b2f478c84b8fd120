/*
 * Draws a 20 dp icon for the toggle-boundaries control. It shows the CropFree icon while the view
 * model's hint is visible and the familiar-face-and-zone vector drawable otherwise, with the same
 * content description in both cases. Both values of kind draw the same thing and differ only in
 * the replace-group key. When the caller reports nothing changed and the composer is skipping, the
 * previous output is kept.
 */
package app.editor

import app.effects.EditorViewModel
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CropFree
import androidx.compose.runtime.Composable
import com.daldelin.blurface.R

class BoundaryToggleLambda(
    private val viewModel: EditorViewModel,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        // The kind value picks only the group key. The drawn content is the same in both branches,
        // so a change to one branch's content has to be repeated in the other.
        when (kind) {
            0 -> {
                // The output is reused only when bit 4 of changed is set, the low force bit is
                // clear and the composer is skipping. For example, changed = 16 on a skipping
                // composer jumps to the group end, while changed = 17 redraws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The group wraps the conditional icon lookup and the icon.
                    composer.startReplaceGroup(2134875137)
                    // The icon code runs inside a composable lambda that is invoked on this same
                    // composer, so its composable calls join the current composition. Passing 0
                    // supplies no change information.
                    val draw: @Composable () -> Unit = {
                        val icon = when {
                            viewModel.isHintVisible -> Icons.Filled.CropFree
                            else -> ImageVector.vectorResource(R.drawable.familiar_face_and_zone_24px)
                        }
                        Icon(icon, stringResource(R.string.content_desc_toggle_boundaries), Modifier.size(20.dp))
                    }
                    (draw as Function2<Composer, Int, Unit>).invoke(composer, 0)
                    // Closes the group opened above. Every start has to pair with an end on every
                    // path, or the composer's group structure goes out of step.
                    composer.endReplaceGroup()
                }
            }
            else -> {
                // Same skip rule as the first branch.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(2136159073)
                    val draw: @Composable () -> Unit = {
                        val icon = if (viewModel.isHintVisible) {
                            Icons.Filled.CropFree
                        } else {
                            ImageVector.vectorResource(R.drawable.familiar_face_and_zone_24px)
                        }
                        Icon(icon, stringResource(R.string.content_desc_toggle_boundaries), Modifier.size(20.dp))
                    }
                    (draw as Function2<Composer, Int, Unit>).invoke(composer, 0)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
