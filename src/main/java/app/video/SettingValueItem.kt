/*
 * Renders one label and value pair for a read-only settings summary, resolving the label from a
 * string resource id.
 */
package app.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** One read-only setting: its name above its value, with a colour swatch when [color] is given. */
@Composable
internal fun SettingValueItem(labelRes: Int, value: String, color: androidx.compose.ui.graphics.Color? = null, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // labelRes has to be a valid string resource id, because stringResource throws for an
        // unknown one.
        Text(stringResource(labelRes), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Without a colour there is no swatch and no gap, since spacedBy adds space only
            // between children, so the value starts at the row's left edge. With a colour, a 14dp
            // dot sits 6dp before the text.
            if (color != null) {
                Box(Modifier.width(14.dp).height(14.dp).background(color, CircleShape))
            }
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

