/*
 * Builds brush settings controls with Jetpack Compose: a selectable text list, and a section of
 * optional sliders and a color swatch. In BrushStrengthAndColorSection, a control appears only
 * when both its value and its callback are non-null, so callers choose which rows show by passing
 * those pairs. The values live with the caller. Sliders report each drag step and then the end of
 * a drag, and the caller must pass the new value back. brushSettings renders the same section from
 * a composer and a defaults bit mask, mapping one bit to each parameter.
 */
@file:JvmName("BrushPanelKt")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R
import kotlin.math.roundToInt

/**
 * Renders each option as a full-width clickable row, coloring it primary when it equals
 * selectedOption and onSurface otherwise. A tap only calls onSelectOption, so the highlight moves
 * only once the caller passes the new selection back. Duplicate strings in options are all
 * highlighted together because the comparison is by equality.
 */
@Composable
fun OptionsList(
    options: List<String>,
    selectedOption: String,
    onSelectOption: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(options) { option ->
            Text(
                text = option,
                modifier = Modifier.fillMaxWidth().clickable { onSelectOption(option) },
                color = if (option == selectedOption) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * Every value and callback defaults to null, so a call without them renders an empty column.
 * Finish callbacks may stay null while their slider still shows.
 */
@Composable
fun BrushStrengthAndColorSection(
    brushSize: Float? = null,
    onBrushSizeChanged: ((Float) -> Unit)? = null,
    onBrushSizeChangeFinished: (() -> Unit)? = null,
    brushStrength: Float? = null,
    onBrushStrengthChanged: ((Float) -> Unit)? = null,
    onBrushStrengthChangeFinished: (() -> Unit)? = null,
    strokeColor: Color? = null,
    onPickColor: (() -> Unit)? = null,
    strokeColorLabel: String = stringResource(R.string.common_color),
    modifier: Modifier = Modifier
) {
    // The caller's modifier is kept and full width is appended to it.
    val fillWidth = modifier.fillMaxWidth()

    Column(
        modifier = fillWidth
    ) {
        if (brushSize != null && onBrushSizeChanged != null) {
            // Turns the 0..1 slider value into a rounded percent; for example, 0.456 becomes 45.6
            // and rounds to 46.
            val displayValue = (brushSize * 100).roundToInt()
            Text(
                "${stringResource(R.string.brush_strength_label)} $displayValue%",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
            // Each drag step calls onBrushSizeChanged. The thumb moves only when the caller
            // recomposes with the updated brushSize.
            Slider(
                value = brushSize,
                onValueChange = onBrushSizeChanged,
                valueRange = 0f..1f,
                onValueChangeFinished = onBrushSizeChangeFinished
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        if (brushStrength != null && onBrushStrengthChanged != null) {
            // Same percent conversion as the size label, so 0.5 displays as 50.
            val displayValue = (brushStrength * 100).roundToInt()
            Text(
                "${stringResource(R.string.image_picker_opacity_label)} $displayValue%",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
            // The finish callback fires once a drag ends, which suits work that should not run on
            // every step.
            Slider(
                value = brushStrength,
                onValueChange = onBrushStrengthChanged,
                valueRange = 0f..1f,
                onValueChangeFinished = onBrushStrengthChangeFinished
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Shows the label and a round swatch filled with strokeColor. Tapping the swatch calls
        // onPickColor, and the new color only appears after the caller passes it in.
        if (strokeColor != null && onPickColor != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier
            ) {
                Text(
                    text = strokeColorLabel,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
                // Round color swatch; tapping it opens the color picker.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(strokeColor)
                        .clickable { onPickColor() }
                )
            }
        }
    }
}

/**
 * BrushStrengthAndColorSection in the compiled form Java callers use (brushSettings with the
 * caller's composer, its changed mask and its defaults mask): a set bit of [default] leaves that
 * parameter to its default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun brushSettings(
    brushSize: Float?, onBrushSizeChanged: Function1<*, *>?, onBrushSizeChangeFinished: Function0<*>?,
    brushStrength: Float?, onBrushStrengthChanged: Function1<*, *>?, onBrushStrengthChangeFinished: Function0<*>?,
    strokeColor: p1.p_2?, onPickColor: Function0<*>?, strokeColorLabel: String?, modifier: Modifier?,
    composer: Any?, changed: Int, default: Int,
) {
    // on(bit) is true when that bit of default is clear, meaning the passed argument is used,
    // while a set bit picks the parameter's default. For example, default = 5 (binary 101) sets
    // bits 0 and 2, so brushSize and onBrushSizeChangeFinished become null while bit 1 keeps
    // onBrushSizeChanged; the size slider is then hidden because its value is null.
    fun on(bit: Int) = default and (1 shl bit) == 0
    // The untyped Function1 arguments are cast and wrapped so they fit (Float) -> Unit, and their
    // return values are dropped. A null or defaulted callback becomes null, which hides its row. A
    // null strokeColorLabel falls back to the common color string just like a set bit 8.
    val size = onBrushSizeChanged as ((Float) -> Any?)?
    val strength = onBrushStrengthChanged as ((Float) -> Any?)?
    val content: @Composable () -> Unit = {
        BrushStrengthAndColorSection(
            brushSize = if (on(0)) brushSize else null,
            onBrushSizeChanged = if (on(1) && size != null) { v -> size(v) } else null,
            onBrushSizeChangeFinished = if (on(2) && onBrushSizeChangeFinished != null) { { onBrushSizeChangeFinished() } } else null,
            brushStrength = if (on(3)) brushStrength else null,
            onBrushStrengthChanged = if (on(4) && strength != null) { v -> strength(v) } else null,
            onBrushStrengthChangeFinished = if (on(5) && onBrushStrengthChangeFinished != null) { { onBrushStrengthChangeFinished() } } else null,
            strokeColor = if (on(6)) strokeColor?.real else null,
            onPickColor = if (on(7) && onPickColor != null) { { onPickColor() } } else null,
            strokeColorLabel = if (on(8) && strokeColorLabel != null) strokeColorLabel else stringResource(R.string.common_color),
            modifier = if (on(9)) i1.r_2.unwrap(modifier) else Modifier,
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
}
