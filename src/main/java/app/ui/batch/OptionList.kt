/*
 * Renders one batch setting as a title above its list of choices, for a caller that supplies its
 * own composer. The selection callback arrives untyped and is cast to a one-argument function, and
 * that function receives each tap.
 */
package app.ui.batch

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.batch.OptionGroup
import app.ui2.OptionsList

/** A batch setting's title and its options; a tap hands the option to onSelect. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object OptionList {
    @JvmStatic
    fun Content(group: OptionGroup, onSelect: Function1<*, *>, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                Text(group.title, style = MaterialTheme.typography.titleMedium)
                // The tapped option goes to onSelect unchanged, and group.selected alone decides
                // which option is shown as chosen.
                OptionsList(group.options, group.selected, { (onSelect as (Any?) -> Any?)(it) })
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}
