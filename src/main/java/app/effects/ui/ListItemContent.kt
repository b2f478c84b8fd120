package app.effects.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A lazy row's item (scope, index, composer, changed): the text of items[index], in the primary
 * colour when it is the selected one; a tap hands it to onSelect.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ListItemContent(
    @JvmField val items: List<*>,
    @JvmField val selected: String,
    @JvmField val onSelect: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        val text = item.toString()
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                color = if (text == selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.clickable { (onSelect as (Any?) -> Any?)(item) }.padding(8.dp),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}
