/*
 * Renders the batch editing screen as one scrolling column: an info line, the rewarded-unlock
 * card, three rounded panels for photo selection, effect and settings, an optional error and a
 * start button. All panels read the same uiState, and user actions go back to viewModel (show the
 * ad, dismiss its error, start processing), so results return as a new BatchUiState and recompose
 * the column. The caller's isBusy is combined with the state's own busy flag to gate the button.
 */
package app.batch

import android.app.Activity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R

@Composable
fun BatchEditContent(
    paddingValues: PaddingValues,
    listState: ScrollState,
    isBusy: Boolean,
    activity: Activity?,
    viewModel: PhotoPrepViewModel,
    onBack: () -> Unit,
    uiState: State<BatchUiState>,
    selectedUris: List<*>,
    maxSelection: Int,
    snackbarState: LauncherCallback,
) {
    // verticalScroll comes before padding, so the padding scrolls with the content while the
    // scrollable area fills the screen; listState lets the caller hold the scroll position.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(listState)
            .padding(paddingValues)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Text(
            text = stringResource(R.string.batch_edit_info_subtitle),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Arguments are positional, so their order must match RewardedUnlockCard's parameters;
        // activity may be null when passed to showRewardedAd.
        RewardedUnlockCard(
            isBusy,
            uiState.value.rewardedAdState,
            uiState.value.rewardErrorMessage,
            { viewModel.showRewardedAd(activity) },
            onBack,
            { viewModel.dismissRewardError() },
            Modifier.fillMaxWidth(),
        )
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            tonalElevation = 2.dp,
        ) {
            // The selector gets the caller's selectedUris, while the button below counts uiState's
            // own selectedUris; they are separate inputs.
            BatchPhotoSelector(selectedUris, maxSelection, isBusy, snackbarState, uiState)
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            tonalElevation = 2.dp,
        ) {
            BatchEffectSection(viewModel, uiState)
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            tonalElevation = 2.dp,
        ) {
            BatchSettingsSection(viewModel, uiState)
        }
        // Read into a local so the null check smart-casts, which a property read through
        // uiState.value would not.
        val errorMessage = uiState.value.errorMessage
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The label depends on reviewEnabled and is formatted with the selection count, so 3
        // selected photos puts 3 into either string.
        val buttonText = if (uiState.value.reviewEnabled) {
            stringResource(R.string.batch_edit_review_button, uiState.value.selectedUris.size)
        } else {
            stringResource(R.string.batch_edit_process_button, uiState.value.selectedUris.size)
        }
        // Enabled only with at least one photo and neither busy flag set; with 0 photos it stays
        // disabled though the label still shows 0.
        Button(
            onClick = { viewModel.startProcessing() },
            modifier = Modifier.fillMaxWidth(),
            enabled = uiState.value.selectedUris.isNotEmpty() && !uiState.value.isBusy && !isBusy,
        ) {
            Text(buttonText)
        }
        Spacer(Modifier.height(8.dp))
    }
}
