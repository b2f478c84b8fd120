/*
 * Two stateless composables for editing a layer effect. optionPicker lays out one FilterChip per
 * option in a horizontally scrolling row and reports the tapped option's id. brushSettings shows a
 * strength slider, an opacity slider and a colour swatch for the chosen effect. It accepts two
 * parallel sets of parameter names and merges each pair with the elvis operator, so a caller fills
 * in either set, and the first name of a pair wins when both are given. Selection, slider values
 * and colour all come in as arguments, and every change goes back out through the callbacks.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.effects.ui.LayerEffectOption
import com.daldelin.blurface.R

/** A row of chips, one per layer effect; locked options show a lock mark and still report the pick. */
@Composable
fun optionPicker(
    options: List<LayerEffectOption>,
    selectedKey: String,
    onSelect: (String) -> Unit,
    modifier: Modifier? = null,
) {
    // A null modifier falls back to the bare Modifier. horizontalScroll with a remembered state
    // lets a long option list scroll instead of squeezing the chips, and it keeps the scroll
    // position across recompositions.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (option in options) {
            // A chip shows as selected when its id equals selectedKey, so duplicate ids all light
            // up together, and a key that matches no id leaves every chip unselected. onClick
            // reports the id whether or not isLocked is set, so any lock handling is up to
            // onSelect.
            FilterChip(
                selected = option.id == selectedKey,
                onClick = { onSelect(option.id) },
                label = { Text(if (option.isLocked) "\uD83D\uDD12 " + option.label else option.label) }
            )
        }
    }
}

/**
 * Settings of the chosen layer effect: a strength slider (intensity / radius), or for cover an
 * opacity slider (size / coverOpacity) with the cover colour, which opens the colour picker.
 * Each caller passes the pair of names it uses.
 */
@Composable
fun brushSettings(
    intensity: Float? = null,
    onIntensityChange: ((Float) -> Unit)? = null,
    onIntensityChangeFinished: (() -> Unit)? = null,
    size: Float? = null,
    onSizeChange: ((Float) -> Unit)? = null,
    onSizeChangeFinished: (() -> Unit)? = null,
    color: Long? = null,
    onColorClick: (() -> Unit)? = null,
    radius: Float? = null,
    onRadiusChanged: ((Float) -> Unit)? = null,
    onRadiusFinished: (() -> Unit)? = null,
    coverOpacity: Float? = null,
    onCoverOpacityChanged: ((Float) -> Unit)? = null,
    onCoverOpacityFinished: (() -> Unit)? = null,
    coverColor: Long? = null,
    onCoverColorChanged: (() -> Unit)? = null,
) {
    // Each pair is merged by elvis: intensity over radius, size over coverOpacity, color over
    // coverColor. For example, intensity = null and radius = 0.4f gives a strength of 0.4f. A
    // section whose merged value is null is not drawn.
    val strength = intensity ?: radius
    val opacity = size ?: coverOpacity
    val swatch = color ?: coverColor
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        if (strength != null) {
            Text(stringResource(R.string.feature_blur), style = MaterialTheme.typography.bodyMedium)
            // The change callbacks are resolved separately from the values, so a caller passing
            // radius together with onIntensityChange still gets its changes through
            // onIntensityChange. A value below 0.05, such as 0, is drawn at the slider's low end.
            Slider(
                value = strength,
                onValueChange = { (onIntensityChange ?: onRadiusChanged)?.invoke(it) },
                onValueChangeFinished = { (onIntensityChangeFinished ?: onRadiusFinished)?.invoke() },
                valueRange = 0.05f..1f
            )
        }
        if (opacity != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the slider the width left over beside the fixed 32dp swatch.
                // The lower bound here is 0.1, not the 0.05 used by the strength slider.
                Slider(
                    value = opacity,
                    onValueChange = { (onSizeChange ?: onCoverOpacityChanged)?.invoke(it) },
                    onValueChangeFinished = { (onSizeChangeFinished ?: onCoverOpacityFinished)?.invoke() },
                    valueRange = 0.1f..1f,
                    modifier = Modifier.weight(1f)
                )
                // The swatch sits only inside the opacity row, so a colour passed without size or
                // coverOpacity is never shown. Color(ULong) reads the Long as Compose's packed
                // colour bits rather than as an ARGB int, so callers must pass a packed Color
                // value.
                if (swatch != null) {
                    Box(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(Color(swatch.toULong()))
                            .clickable { (onColorClick ?: onCoverColorChanged)?.invoke() }
                    )
                }
            }
        }
    }
}
