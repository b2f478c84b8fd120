package app.editor

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.effects.AspectRatio
import app.effects.EditorViewModel

/**
 * An aspect-ratio chip in the crop row (item content: scope, index, composer, changed): the ratio's
 * icon and name, selected when it is [selected]; the tap runs [beforeAction], then hands the ratio
 * to [onSelect].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class RatioItemContent(
    @JvmField val items: List<Pair<AspectRatio, Any?>>,
    @JvmField val selected: AspectRatio,
    @JvmField val beforeAction: Function0<*>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val viewModel: EditorViewModel,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, indexArg: Any?, composer: Any?, changed: Any?): Any? {
        val (ratio, icon) = items[(indexArg as Number).toInt()]
        val body: @Composable () -> Unit = {
            FilterChip(
                selected = ratio == selected,
                onClick = { beforeAction(); (onSelect as (Any?) -> Any?)(ratio) },
                label = { Text(ratio.name) },
                leadingIcon = u1.f_2.unwrap(icon)?.let { vector -> { Icon(vector, null) } },
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}
