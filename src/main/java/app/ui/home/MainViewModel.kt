package app.ui.home

import app.ads.RewardedAdManager
import app.analytics.AnalyticsManager
import app.core.navigateToRoute
import android.net.Uri
import app.editor.ActionSuspendLambda
import app.billing.BillingRepository
import com.daldelin.blurface.navigation.TopLevelDestination
import com.daldelin.blurface.navigation.home.navigateToSettingsInGraph
import com.daldelin.blurface.navigation.home.navigateToStartInGraph
import com.daldelin.blurface.navigation.settings.settingsRoute
import com.daldelin.blurface.navigation.start.startRoute
import common.NavOptionsLambda
import app.ui.batch.ka
import gi.w_2
import gj.r0_2
import gj.w0_2
import ic.y_2
import k7.f0_2
import review.ReviewPromptManager
import app.labels2.SettingsRepository
import w0.o_2

class MainViewModel(
    val navController: f0_2,
    val windowSizeClass: v0.b_2,
    val billingRepository: BillingRepository,
    val adsManager: RewardedAdManager,
    val analytics: AnalyticsManager,
    override val reviewPromptManager: ReviewPromptManager,
    val settingsRepository: SettingsRepository,
    coroutineScope: dj.z_2
) : review.ReviewPromptOwner {
    val navBarVisible = w0.b_2.u(false)

    val pendingUriState = w0_2.b<Uri?>(null)
    val pendingUriFlow = r0_2(pendingUriState)

    val rewardGateState = w0_2.b(false)
    val rewardGateFlow = r0_2(rewardGateState)

    /**
     * The coroutine is launched in the given scope as soon as the view model is constructed.
     */
    init {
        dj.b0_2.w(coroutineScope, null, null, ActionSuspendLambda(this, null, 1), 3)
    }

    val topLevelDestinations = TopLevelDestination.entries

    val bannerFlow = r0_2(w0_2.b(w_2.w))

    // Top-level destination whose route matches the current back stack entry, if any.
    fun findCurrentDestination(composer: w0.l_2): TopLevelDestination? {
        val composerImpl = composer as o_2
        composerImpl.X(-816020570)
        val backStackEntry = w0.b_2.l(navController.D, null, null, composerImpl, 48, 2)
        // Returns null when there is no back stack entry or no route matches. If several routes
        // matched, the first in entries order would win. The graph registers the string routes
        // (by ordinal, as navigateToTopLevelDestination), so those match too.
        val destination = TopLevelDestination.entries.firstOrNull { candidate ->
            val current = (backStackEntry.value as k7.l_2?)?.destination
            current != null && (m7.c_2.b(ka.b(candidate.route)) == current.id ||
                current.route == arrayOf(startRoute, settingsRoute)[candidate.ordinal])
        }
        composerImpl.p(false)
        return destination
    }

    /**
     * Maps by ordinal: 0 goes to the start graph and 1 to settings. Any added TopLevelDestination
     * entry throws until it gets a branch here.
     */
    fun navigateToTopLevelDestination(topLevelDestination: TopLevelDestination) {
        val options = cc.p8_2.a(NavOptionsLambda(15, this))
        when (topLevelDestination.ordinal) {
            0 -> {
                navController.navigateToStartInGraph(options)
            }
            1 -> {
                navController.navigateToSettingsInGraph(options)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun isPremium(): Boolean = billingRepository.isPremium.value

    fun isNavBarVisible(): Boolean {
        return navBarVisible.value as Boolean
    }

    /**
     * A non-null uri is stored and raises the reward gate flag. Null lowers the gate flag, so the
     * gate is only raised together with a uri.
     */
    fun setPendingUri(uri: Uri?) {
        if (uri != null) {
            pendingUriState.i(null, uri)
            rewardGateState.i(null, true)
            uri.toString()
            y_2.j()
            return
        }
        pendingUriState.h(null)
        rewardGateState.i(null, false)
    }

    // ---- ImageEditorScreen's names ----

    val billing: BillingRepository get() = billingRepository

    val adManager: RewardedAdManager get() = adsManager

    /** The review prompt manager under the name the review actions use. */
    val navigationHelper: ReviewPromptManager get() = reviewPromptManager

    /** An image shared into the app (setPendingUri), waiting for the editor. */
    @Suppress("UNCHECKED_CAST")
    val incomingImageUri: kotlinx.coroutines.flow.StateFlow<Uri?> get() = pendingUriFlow as kotlinx.coroutines.flow.StateFlow<Uri?>

    /** Raised together with a shared image: the editor may load it. */
    @Suppress("UNCHECKED_CAST")
    val isReady: kotlinx.coroutines.flow.StateFlow<Boolean> get() = rewardGateFlow as kotlinx.coroutines.flow.StateFlow<Boolean>

    fun consumeIncomingImage() = setPendingUri(null)

    fun openSettings() = navigateToTopLevelDestination(TopLevelDestination.entries[1])

    /** The route StartNavigation's onGoPremium opens. */
    fun openPremium() = navController.navigateToRoute()
}
