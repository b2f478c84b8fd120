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
import app.video.RewardComposables
import com.daldelin.blurface.R

/**
 * Both kinds draw the same icon and description; they differ only in group keys, which gives each
 * call site its own slot identity.
 */
class BoundaryToggleLambda(
    private val viewModel: EditorViewModel,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips when the caller reported no change and the composer allows it.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The group wraps the conditional icon lookup, so switching between the two
                    // sources replaces slots instead of mismatching them.
                    composer.startReplaceGroup(2134875137)
                    val icon = when {
                        viewModel.isHintVisible() -> RewardComposables.icon()
                        else -> ImageVector.vectorResource(R.drawable.familiar_face_and_zone_24px)
                    }
                    composer.endReplaceGroup()
                    // The description stays the same whichever icon is shown.
                    val contentDesc = stringResource(R.string.content_desc_toggle_boundaries)
                    Icon(icon, contentDesc, Modifier.size(20.dp))
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(2136159073)
                    val icon = if (viewModel.isHintVisible()) {
                        RewardComposables.icon()
                    } else {
                        ImageVector.vectorResource(R.drawable.familiar_face_and_zone_24px)
                    }
                    composer.endReplaceGroup()
                    val contentDesc = stringResource(R.string.content_desc_toggle_boundaries)
                    Icon(icon, contentDesc, Modifier.size(20.dp))
                }
            }
        }
    }
}
