/*
 * Displays the current processing settings as read-only label and value pairs in three rows of
 * equal-width cells. Each enum setting is turned into a string resource by an extension function,
 * then resolved with stringResource. Blur radius and pixel size are numbers formatted into string
 * resources.
 */
package app.video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R
import app.ui2.effectLabelRes
import app.ui2.maskLabelRes
import app.ui2.modeLabelRes
import app.ui2.motionLabelRes
import app.ui2.paddingLabelRes
import app.ui2.qualityLabelRes
import kotlin.math.roundToInt
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect

/**
 * Receives plain values and only displays them; nothing here changes a setting.
 */
@Composable
internal fun VideoSettingsCard(
    effect: VideoEffect,
    coverColor: Color,
    maskShape: MaskShape,
    processingMode: ProcessingMode,
    detectionQuality: DetectionQuality,
    motionLevel: MotionLevel,
    facePadding: FacePadding,
    blurRadius: Float,
    pixelSize: Int,
) {
    // Every cell has weight 1, so the three cells in a row split its width evenly after the 12 dp
    // gaps.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Positional arguments: label resource, resolved value text, optional colour, then
        // modifier.
        SettingValueItem(
            R.string.video_effect_label,
            stringResource(effect.effectLabelRes()),
            // Only the cover effect shows its colour next to the value.
            if (effect == VideoEffect.COVER) coverColor else null,
            Modifier.weight(1f),
        )
        // The colour argument is omitted, and modifier is passed by name to skip over it.
        SettingValueItem(
            R.string.video_mask_shape_label,
            stringResource(maskShape.maskLabelRes()),
            modifier = Modifier.weight(1f),
        )
        SettingValueItem(
            R.string.video_mode_label,
            stringResource(processingMode.modeLabelRes()),
            modifier = Modifier.weight(1f),
        )
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SettingValueItem(
            R.string.video_settings_quality_label,
            stringResource(detectionQuality.qualityLabelRes()),
            modifier = Modifier.weight(1f),
        )
        SettingValueItem(
            R.string.video_settings_motion_label,
            stringResource(motionLevel.motionLabelRes()),
            modifier = Modifier.weight(1f),
        )
        SettingValueItem(
            R.string.video_settings_padding_label,
            stringResource(facePadding.paddingLabelRes()),
            modifier = Modifier.weight(1f),
        )
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SettingValueItem(
            R.string.video_settings_blur_label,
            stringResource(R.string.video_settings_blur_value, blurRadius.roundToInt()),
            modifier = Modifier.weight(1f),
        )
        SettingValueItem(
            R.string.video_settings_pixel_label,
            stringResource(R.string.video_settings_pixel_value, pixelSize),
            modifier = Modifier.weight(1f),
        )
        // An empty weighted spacer fills the third slot, so the two cells in this row line up with
        // the columns in the rows above.
        Spacer(Modifier.weight(1f))
    }
}
