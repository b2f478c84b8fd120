// Stand-in for the icon-button label pair merged under app.labels.IconLabels.spacedLabel: the real
// Spacer(modifier.width(gapDp.dp)) between icon and caption, then stringResource(id) for the Text.
package app.labels

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
object IconLabels {
    @JvmStatic fun spacedLabel(modifier: Modifier, gapDp: Int, composer: Any?, id: Int, composer2: Any?): String {
        val gap: @Composable () -> Unit = { Spacer(modifier.width(gapDp.dp)) }
        (gap as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return app.core.ComposeStrings.getString(composer2, id)
    }
}
