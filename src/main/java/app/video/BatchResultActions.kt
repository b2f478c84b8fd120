/*
 * Shows the four action buttons under a finished batch. It collects PhotoPrepViewModel's uiFlow as
 * Compose state, so the buttons update when the stage changes. Share and manual edit call the view
 * model directly and are enabled only when the stage is a CompletedResult with a non-empty
 * processed list. Retry and done only call the passed lambdas and are always enabled.
 */
package app.video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.batch.CompletedResult
import app.batch.PhotoPrepViewModel
import com.daldelin.blurface.R

/**
 * The batch result's actions: share all saved photos, edit the first one in another app, process
 * another batch ([onBack]) or finish ([onConfirm]).
 */
@Composable
fun ScreenContentLambda(actions: PhotoPrepViewModel, onBack: () -> Any?, onConfirm: () -> Any?) {
    val state by actions.uiFlow.collectAsState()
    // Any other stage, or a null result or processed list, gives an empty list, which disables the
    // first two buttons.
    val saved = (state.stage as? CompletedResult)?.result?.processed.orEmpty()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FilledTonalButton(onClick = actions::onBatchActionOne, enabled = saved.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.batch_share_all))
        }
        FilledTonalButton(onClick = actions::onBatchActionTwo, enabled = saved.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.batch_edit_manually))
        }
        OutlinedButton(onClick = { onBack() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.batch_result_retry))
        }
        Button(onClick = { onConfirm() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.batch_result_done))
        }
    }
}
