package app.ui2

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.RewardedAdManager

@Composable
fun AdBannerContent(
    adManager: RewardedAdManager,
    modifier: Modifier
) {
    // El flujo de anuncios desactivados se colecta como estado para obtener Boolean.
    val disabled by adManager.adsDisabledFlow.collectAsState()

    // Estado de carga del banner. Inicia en false.
    var adLoaded by remember { mutableStateOf(false) }

    // When ads are disabled the banner view leaves composition entirely; re-enabling them builds a
    // new view through factory.
    if (!disabled) {
        // factory runs once per entry into composition, while update reruns when disabled changes.
        AndroidView(
            factory = { context ->
                adManager.createBannerView(context) { loaded -> adLoaded = loaded }
            },
            modifier = modifier,
            update = { view -> view.visibility = if (disabled) View.GONE else View.VISIBLE }
        )
    }
}
