package components

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.effects.EditorViewModel
import app.effects.EffectType
import app.ui.home.MainViewModel
import com.daldelin.blurface.R

/**
 * The face tools row's fixed items (lazy item content: scope, composer, changed): kinds 7 to 10
 * pick blur, pixelate, cover and highlight for the faces.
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
            FilterChip(
                selected = viewModel.selectedEffectType() == type,
                onClick = { onBeforeSelect(); viewModel.selectTool(type) },
                label = { Text(stringResource(label)) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}

/**
 * The face tools row's buttons as lazy item content: ToolItemContent kind 0 (apply to all faces)
 * and kind 1 (custom area); [isPremium] unlocks them, else each opens its premium sheet.
 */
class EffectRowExtraItem(
    @JvmField val onBeforeSelect: () -> Unit,
    @JvmField val isPremium: Boolean,
    @JvmField val viewModel: EditorViewModel,
    @JvmField val mainViewModel: MainViewModel,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val content: @Composable () -> Unit = {
            app.editor.ToolItemContent(onBeforeSelect, isPremium, viewModel, mainViewModel, kind)()
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}
