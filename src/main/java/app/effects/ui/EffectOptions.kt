package app.effects.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/** The label of an effect option button (composable content: composer, changed); bold when selected. */
class EffectOptionLabel(
    @JvmField val option: LayerEffectOption,
    @JvmField val selected: Boolean,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = {
            Text(option.label, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}

/** An effect option's click (both kinds): hands the option's id to the selection callback. */
class EffectOptionClick(
    @JvmField val onSelect: (String) -> Unit,
    @JvmField val option: LayerEffectOption,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() = onSelect(option.id)
}
