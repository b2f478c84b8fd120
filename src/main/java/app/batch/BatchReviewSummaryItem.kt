/*
 * Shows a review block: a row of two rounded buttons that forward clicks to view-model methods,
 * above a line of text formatted from a string resource with two numbers. Everything sits in a
 * full-width column with 12dp spacing and is centered horizontally. The buttons depend only on the
 * view model. The summary text depends only on selectedCount and the size of selectedUris.
 */
package app.batch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R

private class BatchReviewSummaryItem(
    private val selectedCount: Int,
    private val selectedUris: List<*>,
    private val viewModel: PhotoPrepViewModel,
) {
    @Composable
    fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both buttons share a 24dp corner radius and 18dp by 8dp padding. Neither has an
                // enabled argument, so they stay clickable even when selectedCount is 0.
                Button(
                    onClick = { viewModel.onBatchActionOne() },
                    shape = RoundedCornerShape(24.dp),
                    contentPadding = PaddingValues(horizontal = 18.dp, vertical = 8.dp),
                ) {
                    Text(text = stringResource(R.string.batch_share_all))
                }
                Button(
                    onClick = { viewModel.onBatchActionTwo() },
                    shape = RoundedCornerShape(24.dp),
                    contentPadding = PaddingValues(horizontal = 18.dp, vertical = 8.dp),
                ) {
                    Text(text = stringResource(R.string.batch_edit_manually))
                }
            }
            // The format receives selectedCount first and selectedUris.size second, and the
            // resource's placeholders consume them in that order. These are separate inputs and
            // are not checked against each other. For example, a count of 3 with 5 URIs passes 3
            // and then 5.
            Text(
                text = stringResource(
                    R.string.batch_review_summary,
                    selectedCount,
                    selectedUris.size,
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
