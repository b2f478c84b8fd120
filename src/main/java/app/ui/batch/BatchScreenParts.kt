/*
 * Holds the batch flow's navigation helpers and its screen pieces. The two handlers turn a
 * BatchStage into a call to one navigation callback, and any stage they do not list is ignored.
 * batchReviewItems fills a lazy list and sends its toggles to PhotoPrepViewModel and its buttons
 * to ViewModelActionRunner kinds 2 to 5. ResultScreen collects the view model's uiFlow and draws
 * only a CompletedResult. RewardGateContent keeps no state of its own; its caller owns the message
 * and ad readiness.
 */
package app.ui.batch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.batch.BatchUiState
import app.batch.CompletedResult
import app.batch.EmptyResult
import app.batch.FailureResult
import app.batch.PhotoPrepViewModel
import app.batch.ProcessingState
import app.batch.ReviewState
import app.batch.ViewModelActionRunner
import app.ui.home.MainViewModel
import com.daldelin.blurface.R

/** Setup screen: a review opens the review screen, preparing or processing the progress screen. */
fun handleResultsNavigation(stage: BatchStage, onNavigateToReview: () -> Unit, onNavigateToProcessing: () -> Unit) {
    // EmptyResult also opens the progress screen, the same as ProcessingState; every other stage
    // leaves the setup screen where it is.
    when (stage) {
        is ReviewState -> onNavigateToReview()
        is ProcessingState, is EmptyResult -> onNavigateToProcessing()
        else -> Unit
    }
}

/** Review screen: processing opens the progress screen, going back to the selection closes it. */
fun handleBatchNavigation(stage: BatchStage, onNavigateToProcessing: () -> Unit, onClose: () -> Unit) {
    // A FailureResult closes the review screen instead of being shown here.
    when (stage) {
        is ProcessingState -> onNavigateToProcessing()
        is FailureResult -> onClose()
        else -> Unit
    }
}

/**
 * TopAppBar is still an experimental Material 3 API, so it needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BatchTopBar(appState: MainViewModel) {
    // The back arrow pops appState.navController's back stack, which returns to the previous
    // destination.
    TopAppBar(
        title = { Text(text = stringResource(R.string.batch_edit_title)) },
        navigationIcon = {
            IconButton(onClick = { appState.navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
    )
}

/** The banner under the setup screen, for users without premium. */
@Composable
fun BatchBottomBar(isPremium: Boolean, appState: MainViewModel) {
    // Premium users get no banner at all; nothing is composed in its place.
    if (!isPremium) {
        // The banner spans the full width and is padded above the navigation bar; its last
        // argument is an empty callback.
        app.ui2.AdBanner(appState.adsManager, Modifier.fillMaxWidth().navigationBarsPadding(), {})
    }
}

/** The review list: a header, each photo with its faces, and the actions. */
fun LazyListScope.batchReviewItems(
    reviewPhotos: List<app.batch.BatchReviewPhoto>,
    viewModel: PhotoPrepViewModel,
    state: BatchUiState,
    includedCount: Int,
) {
    // The list keeps this order: the header item, then one item per photo, then the summary and
    // actions item.
    item {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = stringResource(R.string.batch_review_title), style = MaterialTheme.typography.headlineSmall)
            Text(text = stringResource(R.string.batch_review_subtitle), style = MaterialTheme.typography.bodyMedium)
        }
    }
    // Keying each item by photo id lets Compose keep a row's state when photos move. The include
    // callback flips photo.included, so a photo that is included is set to excluded. The face
    // callback passes on both the face id and the flag it receives.
    items(reviewPhotos, key = { it.id }) { photo ->
        BatchItemContainer(
            photo,
            state.effect,
            { id -> viewModel.onPhotoIncludedChanged(id as java.util.UUID, !photo.included) },
            { faceId, include -> viewModel.onFaceIncludedChanged(faceId as java.util.UUID, include as Boolean) },
        )
    }
    item {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The three arguments are the included photos, all photos and the faces summed over
            // every photo; for example, photos with 2, 0 and 1 faces, two of them included, give
            // 2, 3 and 3.
            Text(text = stringResource(R.string.batch_review_summary, includedCount, reviewPhotos.size, reviewPhotos.sumOf { it.faces.size }))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The select all and deselect all buttons run ViewModelActionRunner kinds 2 and 3
                // on the view model.
                OutlinedButton(onClick = ViewModelActionRunner(2, viewModel)::invoke) { Text(text = stringResource(R.string.batch_review_select_all)) }
                OutlinedButton(onClick = ViewModelActionRunner(3, viewModel)::invoke) { Text(text = stringResource(R.string.batch_review_deselect_all)) }
            }
            // Process stays disabled while includedCount is 0, so kind 4 cannot be clicked with no
            // photo included.
            Button(onClick = ViewModelActionRunner(4, viewModel)::invoke, enabled = includedCount > 0, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.batch_review_process))
            }
            // The cancel text button runs kind 5.
            TextButton(onClick = ViewModelActionRunner(5, viewModel)::invoke, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.batch_review_cancel))
            }
            // The error line appears only while state.errorMessage is non-null.
            state.errorMessage?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
        }
    }
}

/** The result of a batch: saved and failed photos, the time, and what to do next. */
@Composable
fun ResultScreen(
    appState: MainViewModel,
    photoPrepViewModel: PhotoPrepViewModel,
    onNavigateToStart: () -> Unit,
    onNavigateToImageSelection: () -> Unit,
) {
    // collectAsState recomposes the screen each time uiFlow emits a new state.
    val state by photoPrepViewModel.uiFlow.collectAsState()
    val result = (state.stage as? CompletedResult)?.result
    // The screen composes nothing until the stage is a CompletedResult, and goes blank again as
    // soon as the stage changes.
    if (result == null) return
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = stringResource(R.string.batch_result_success), style = MaterialTheme.typography.headlineSmall)
        // Shows processed over processed plus failed; for example, 8 saved and 2 failed show "8 /
        // 10".
        Text(text = "${result.processed.size} / ${result.processed.size + result.failed.size}")
        // The time is shown in seconds to one decimal place, so 12345 ms gives "12.3 s"; the
        // format uses the default locale, so the decimal separator may be a comma.
        Text(text = stringResource(R.string.batch_result_time, "%.1f s".format(result.durationMillis / 1000.0)))
        if (result.failed.isNotEmpty()) {
            Text(text = stringResource(R.string.batch_result_failures_title), color = MaterialTheme.colorScheme.error)
            // Each failure shows its Uri's last path segment and its message.
            result.failed.forEach { (uri, message) -> Text(text = "${uri.lastPathSegment}: $message", style = MaterialTheme.typography.bodySmall) }
        }
        Spacer(Modifier.height(8.dp))
        // Share all and edit manually are both disabled when no photo was processed.
        FilledTonalButton(onClick = photoPrepViewModel::onBatchActionOne, enabled = result.processed.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.batch_share_all))
        }
        FilledTonalButton(onClick = photoPrepViewModel::onBatchActionTwo, enabled = result.processed.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.batch_edit_manually))
        }
        // Both exits call reset on the view model before they navigate.
        OutlinedButton(onClick = { photoPrepViewModel.reset(); onNavigateToImageSelection() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.batch_result_retry))
        }
        Button(onClick = { photoPrepViewModel.reset(); onNavigateToStart() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.batch_result_done))
        }
    }
}

/** The reward gate's content: what the unlock is, watch an ad, go premium, and the last error. */
@Composable
fun RewardGateContent(
    message: String?,
    onErrorConsumed: () -> Unit,
    onWatchAd: () -> Unit,
    rewardedEnabled: Boolean,
    onGoPremium: () -> Unit,
) {
    // This composable only lays out the gate and reports clicks through its callbacks.
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.batch_reward_gate_title), style = MaterialTheme.typography.titleMedium)
        Text(text = stringResource(R.string.batch_reward_gate_message), style = MaterialTheme.typography.bodyMedium)
        // While rewardedEnabled is false, the watch button is disabled and its label switches to
        // the loading string.
        Button(onClick = onWatchAd, enabled = rewardedEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(if (rewardedEnabled) R.string.batch_reward_gate_watch else R.string.batch_reward_gate_loading))
        }
        OutlinedButton(onClick = onGoPremium, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.batch_reward_gate_premium))
        }
        // The message and its dismiss button show only while message is non-null; onErrorConsumed
        // hands clearing it back to the caller.
        if (message != null) {
            Text(text = message, color = MaterialTheme.colorScheme.error)
            TextButton(onClick = onErrorConsumed) { Text(text = stringResource(R.string.batch_reward_error_dismiss)) }
        }
    }
}
