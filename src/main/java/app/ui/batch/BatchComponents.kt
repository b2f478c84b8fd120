/*
 * Renders the batch-edit results screen and its reward-unlock gate in Compose. BatchResultsScreen
 * collects PhotoPrepViewModel's UI state and the billing premium flow, derives the thumbnail
 * preview, the hidden-photo count and whether the reward gate shows, and hands all of it to
 * BatchEditContent inside a Scaffold. RewardStatus decides whether the gate is drawn;
 * RewardErrorMessage turns the rewarded-ad state and an error key into gate content, and any
 * pending error is reported back through onErrorConsumed. ThumbnailRow draws the selected-photo
 * previews with an overflow tile for the rest.
 */
@file:JvmName("BatchComponents")

package app.ui.batch

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.daldelin.blurface.R
import app.ads.RewardedAdState as RewardedAdUiState
import app.batch.BatchEditContent
import app.batch.PhotoPrepViewModel
import app.ui.home.MainViewModel

/**
 * Shows the reward message only while visible; a hidden gate with a pending error still calls
 * onErrorConsumed, so the error does not wait in state until the gate shows again.
 */
@Composable
fun RewardStatus(
    visible: Boolean,
    rewardedUiState: RewardedAdUiState,
    errorKey: String?,
    onWatchAd: () -> Unit,
    onGoPremium: () -> Unit,
    onErrorConsumed: () -> Unit,
    modifier: Modifier,
) {
    if (visible) {
        RewardErrorMessage(rewardedUiState, errorKey, onWatchAd, onGoPremium, onErrorConsumed, modifier)
    } else if (errorKey != null) {
        // The gate is hidden, so the error is consumed right away
        SideEffect { onErrorConsumed() }
    }
}

/**
 * Wraps RewardGateContent in a rounded Surface, passing it the resolved error text and whether the
 * watch-ad action is enabled.
 */
@Composable
fun RewardErrorMessage(
    rewardedUiState: RewardedAdUiState,
    errorKey: String?,
    onWatchAd: () -> Unit,
    onGoPremium: () -> Unit,
    onErrorConsumed: () -> Unit,
    modifier: Modifier,
) {
    val isLoading = rewardedUiState == RewardedAdUiState.Loading
    val isBusy = rewardedUiState == RewardedAdUiState.Showing
    // The watch-ad action stays disabled while an ad is loading or on screen, so a second tap
    // cannot start another load or show; any other state enables it.
    val rewardedEnabled = !isLoading && !isBusy

    // Known error keys map to localized text, any other key is shown as is
    val meta = when (errorKey) {
        // No error key means no message text at all.
        null -> null
        "reward_not_ready" -> stringResource(R.string.batch_reward_error_not_ready)
        "reward_not_completed" -> stringResource(R.string.batch_reward_error_dismissed)
        "reward_load_failed" -> stringResource(R.string.batch_reward_error_load_failed)
        else -> errorKey
    }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        tonalElevation = 2.dp,
    ) {
        RewardGateContent(meta, onErrorConsumed, onWatchAd, rewardedEnabled, onGoPremium)
    }
}

@Composable
fun BatchResultsScreen(
    appState: MainViewModel,
    viewModel: PhotoPrepViewModel,
    onNavigateToReview: () -> Unit,
    onNavigateToProcessing: () -> Unit,
    onGoPremium: () -> Unit,
) {
    // The State holder itself goes to BatchEditContent, while the delegated value is read here for
    // the derived fields.
    val stateHolder = viewModel.uiFlow.collectAsState()
    val state by stateHolder
    val scrollState = rememberScrollState()
    // With five selected photos, three are previewed and hiddenCount is 2; with three or fewer,
    // hiddenCount is 0 and ThumbnailRow adds no overflow tile.
    val previewUris = state.selectedUris.take(3)
    val hiddenCount = (state.selectedUris.size - previewUris.size).coerceAtLeast(0)
    // Null when the context is not an Activity, and BatchEditContent receives that null as it is.
    val activity = LocalContext.current as? Activity
    val hasAccess = state.hasPremiumAccess
    // The gate shows only when the user has neither premium access nor a granted rewarded unlock.
    val showRewardGate = !hasAccess && !state.isRewardedUnlockGranted
    // The system multi-picker returns the chosen content Uris, which go straight to
    // onPhotosPicked.
    val pickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        viewModel.onPhotosPicked(uris)
    }
    // As on the review screen, this runs only when the stage changes.
    LaunchedEffect(state.stage) {
        handleResultsNavigation(state.stage, onNavigateToReview, onNavigateToProcessing)
    }
    // Remembered so each recomposition collects the same flow instead of reading the property
    // again.
    val premiumFlow = remember { appState.billingRepository.isPremium }
    val isPremium by premiumFlow.collectAsState()
    // Zero content insets keep the Scaffold from adding system-bar padding of its own, so
    // innerPadding covers only the top and bottom bars.
    Scaffold(
        topBar = { BatchTopBar(appState) },
        bottomBar = { BatchBottomBar(isPremium, appState) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        BatchEditContent(
            innerPadding,
            scrollState,
            showRewardGate,
            activity,
            viewModel,
            onGoPremium,
            stateHolder,
            previewUris,
            hiddenCount,
            pickerLauncher,
        )
    }
}

@Composable
fun ThumbnailRow(
    uris: List<Uri>,
    additionalCount: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each preview is a 64dp square cropped to fill; clipping before the background rounds the
        // placeholder colour too, and the border uses the same 16dp shape.
        for (uri in uris) {
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.2f), RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop,
            )
        }
        // The overflow tile matches the preview size and shows the count of photos left out of the
        // previews.
        if (additionalCount > 0) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.batch_edit_additional_count, additionalCount),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
