package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.effects.EditorViewModel
import app.effects.EffectType
import app.ui.home.MainViewModel
import com.daldelin.blurface.R
import com.daldelin.storage.preferences.models.EffectShape

/**
 * The effect list's fixed rows (lazy item content: scope, composer, changed): kinds 7 to 10 pick
 * blur, pixelate, cover and highlight for the faces.
 */
class EffectRowItem(
    @JvmField val onBeforeSelect: () -> Unit,
    @JvmField val viewModel: EditorViewModel,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val (type, label) = when (kind) {
            7 -> EffectType.BLUR to R.string.feature_blur
            8 -> EffectType.PIXELATE to R.string.feature_pixelate
            9 -> EffectType.COVER to R.string.feature_cover
            else -> EffectType.HIGHLIGHT to R.string.feature_highlight
        }
        val content: @Composable () -> Unit = {
            EffectRow(stringResource(label), viewModel.selectedEffectType() == type, locked = false) {
                onBeforeSelect()
                viewModel.selectTool(type)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}

/**
 * The effect list's extra rows: kind 0 the custom area (premium: locked users are sent to the
 * paywall), kind 1 the shape the face effects are drawn in.
 */
class EffectRowExtraItem(
    @JvmField val onBeforeSelect: () -> Unit,
    @JvmField val requiresUnlock: Boolean,
    @JvmField val viewModel: EditorViewModel,
    @JvmField val mainViewModel: MainViewModel,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val content: @Composable () -> Unit = {
            if (kind == 0) {
                val selected = viewModel.selectedEffectType() == EffectType.CUSTOM_AREA
                EffectRow(stringResource(R.string.feature_custom_area), selected, requiresUnlock) {
                    onBeforeSelect()
                    if (requiresUnlock) mainViewModel.openPremium() else viewModel.selectTool(EffectType.CUSTOM_AREA)
                }
            } else {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    listOf(
                        EffectShape.RECTANGLE to R.string.effect_shape_rectangle,
                        EffectShape.OVAL to R.string.effect_shape_oval,
                        EffectShape.EYES_RECTANGLE to R.string.effect_shape_eyes_rectangle,
                    ).forEach { (shape, label) ->
                        FilterChip(
                            selected = viewModel.shapeStyle == shape,
                            onClick = { onBeforeSelect(); viewModel.setEffectShape(shape) },
                            label = { Text(stringResource(label)) },
                        )
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}

@Composable
private fun EffectRow(label: String, selected: Boolean, locked: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            label,
            style = MaterialTheme.typography.bodyLarge,
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
        if (locked) Icon(Icons.Filled.Lock, contentDescription = null)
    }
}
