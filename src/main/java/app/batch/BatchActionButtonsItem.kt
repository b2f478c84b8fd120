/*
 * Lays out two full-width buttons stacked in a centered column with 12dp between them, each made
 * of an icon, an 8dp gap and a text label, and each forwarding its click to its own view-model
 * method. The first button is enabled only while selectedCount is positive. The second has no
 * enabled argument, so it stays clickable whatever the count.
 */
package app.batch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cached
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R

private class BatchActionButtonsItem(
    private val selectedCount: Int,
    private val viewModel: PhotoPrepViewModel,
) {
    @Composable
    fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            FilledTonalButton(
                onClick = { viewModel.onBatchActionFive() },
                modifier = Modifier.fillMaxWidth(),
                enabled = selectedCount > 0,
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services rely on the Text label next to it.
                Icon(Icons.Default.Cached, contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text(text = stringResource(R.string.batch_reselect_photos))
            }
            Button(
                onClick = { viewModel.onBatchActionSix() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Icon(Icons.Default.Cancel, contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text(text = stringResource(R.string.batch_cancel))
            }
        }
    }
}
