/*
 * Lays out the batch review list with an optional ad banner at the bottom. BatchScreen collects
 * PhotoPrepViewModel's UI state, reacts to stage changes through handleBatchNavigation, and fills
 * a LazyColumn through batchReviewItems with the review photos and the count of included ones. The
 * billing premium flow decides whether the banner is shown and how much bottom padding the list
 * keeps clear. BatchItemContainer wraps one photo's BatchFrame in a card.
 */
package app.ui.batch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.batch.EffectType
import app.batch.PhotoPrepViewModel
import app.batch.BatchReviewPhoto
import app.ui.home.MainViewModel
import app.ui2.AdBanner
import app.ui2.BatchFrame

@Composable
fun BatchScreen(
    appState: MainViewModel,
    viewModel: PhotoPrepViewModel,
    onNavigateToProcessing: () -> Unit,
    onClose: () -> Unit,
) {
    val state by viewModel.uiFlow.collectAsState()
    // Keyed on the stage, so the effect runs again only when the stage changes;
    // emitting the same event twice in a row does not navigate again.
    LaunchedEffect(state.stage) {
        handleBatchNavigation(state.stage, onNavigateToProcessing, onClose)
    }
    val reviewPhotos = state.reviewPhotos
    // Only photos whose included flag is set are counted, and this count goes to batchReviewItems.
    val includedCount = reviewPhotos.count { it.included }
    val listState = rememberLazyListState()
    val premiumFlow = remember { appState.billingRepository.isPremium }
    val isPremium by premiumFlow.collectAsState()
    val navigationBars = WindowInsets.navigationBars
    val density = LocalDensity.current
    // The navigation bar inset arrives in pixels and is converted to dp with the current density.
    val bottomInset = with(density) { navigationBars.getBottom(density).toDp() }
    // Extra gap above the banner when ads are shown
    val bottomPadding = if (isPremium) bottomInset else bottomInset + 8.dp

    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .displayCutoutPadding(),
    ) {
        // The list carries 24dp vertical padding and then the extra bottom padding, so its last
        // items stay above the navigation bar and the banner.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .padding(bottom = bottomPadding),
            state = listState,
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            batchReviewItems(reviewPhotos, viewModel, state, includedCount)
        }
        // Premium users get no banner, and the list padding above already leaves no extra gap for
        // them.
        if (!isPremium) {
            // The banner sits at the bottom centre, padded by the navigation bar inset above and
            // below so it clears the system bar.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = bottomInset),
            ) {
                AdBanner(appState.adsManager, Modifier.fillMaxWidth(), {})
            }
        }
    }
}

@Composable
fun BatchItemContainer(
    image: BatchReviewPhoto,
    type: EffectType,
    onEvent: (Any) -> Unit,
    onReviewEvent: Function2<Any, Any, Unit>,
) {
    // The card uses the surfaceVariant colour, and both callbacks pass through unchanged, with
    // onReviewEvent handed to BatchFrame ahead of onEvent.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        BatchFrame(image, type, onReviewEvent, onEvent)
    }
}
