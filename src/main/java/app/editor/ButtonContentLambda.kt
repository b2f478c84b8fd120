/*
 * Draws a tool button's content as row children: an 18 dp icon with no description, a 6 dp spacer,
 * then the label held to one line. Both button kinds draw the same content.
 */
package app.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Content of a tool button in LabelItemLambda (kind 0 the selected button, 1 the outlined one): icon and label. */
class ButtonContentLambda(private val icon: ImageVector, private val label: String, private val kind: Int) :
    (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The body is typed as composable, then cast to its compiled shape taking a composer and a
        // changed mask, so it runs on the caller's composer; it is passed 0, not the caller's
        // changed value.
        val body: @Composable () -> Unit = {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
            Text(label, maxLines = 1)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
