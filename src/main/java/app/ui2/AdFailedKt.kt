package app.ui2

import ads.AdManager
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AdFailedContent(
    adManager: AdManager,
    modifier: Modifier = Modifier,
    onAdFailedToLoad: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 3.dp,
        shadowElevation = 3.dp,
    ) {
        // The Surface carries the caller's modifier. When ads are off, the banner draws nothing,
        // but the surface is still shown.
        AdBanner(adManager = adManager, modifier = Modifier, onAdFailed = onAdFailedToLoad)
    }
}
