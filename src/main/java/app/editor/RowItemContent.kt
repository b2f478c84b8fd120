package app.editor

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.effects.EditorViewModel
import app.labels.FontWeight
import com.daldelin.storage.preferences.models.LabelPosition

/**
 * A chip in a lazy row of choices (item content: scope, index, composer, changed), selected when it
 * equals [selected]. Kind 0: label positions (the tap runs [first], then the label style takes the
 * position). Kind 1: font weights (the tap runs [first], then the active label takes the weight).
 * Kind 2: the faces of a batch photo (selected by [first], a map of face to included; the tap hands
 * (index, face) to [second]).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class RowItemContent(
    @JvmField val items: List<*>,
    @JvmField val selected: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, indexArg: Any?, composer: Any?, changed: Any?): Any? {
        val index = (indexArg as Number).toInt()
        val item = items[index]
        val isSelected = if (kind == 2) (first as Map<*, *>)[item] == true else item == selected
        val body: @Composable () -> Unit = {
            FilterChip(
                selected = isSelected,
                onClick = { onTap(index, item) },
                label = { Text(if (kind == 2) "#${index + 1}" else item.toString()) },
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }

    private fun onTap(index: Int, item: Any?) {
        when (kind) {
            0 -> {
                (first as Function0<*>).invoke()
                val viewModel = second as EditorViewModel
                viewModel.labelStyle = viewModel.labelStyle.copy(position = item as LabelPosition)
            }
            1 -> {
                (first as Function0<*>).invoke()
                val viewModel = second as EditorViewModel
                viewModel.updateLabelWeight(viewModel.activeLabelName, item as FontWeight)
            }
            else -> (second as (Any?, Any?) -> Any?).invoke(index, item)
        }
    }
}
