/*
 * Composes the activity's UI in two layers chosen by index. Any index other than 0 provides
 * activity.adManager through LocalMainViewModel and nests an index-0 instance as its content.
 * Index 0 classifies the window's width and height, remembers a coroutine scope, a navigation
 * controller and a MainAppState built from the activity's repositories and managers, starts an
 * effect with that state, and passes everything to MainApp.
 */
package app.analytics

import android.content.Context
import android.graphics.Rect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.ui.LocalMainViewModel
import app.ui.home.MainViewModel as MainAppState
import app.ui.batch.MainApp
import app.ui2.w9_2
import com.daldelin.blurface.MainActivity
import app.ui.batch.je_2
import app.ui.batch.ke_2
import fi.a0_2
import h2.m1_2
import java.util.Arrays
import p1.f0_2
import w0.r0_2

/**
 * Holds the activity whose window, repositories and managers feed the UI, and an index that picks
 * which of the two content layers invoke renders.
 */
class AppContent(
    @JvmField val activity: MainActivity,
    @JvmField val index: Int,
) : si.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val unit = a0_2.a
        when (index) {
            0 -> {
                val composer = composerArg as w0.l_2
                // When the low two bits of the changed flags equal 2 and B() is true, R() is
                // called and the body is left without composing anything; any other flag value
                // always runs the body.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as w0.o_2
                    if (skipping.B()) {
                        skipping.R()
                        return unit
                    }
                }
                val composerImpl = composer as w0.o_2

                // Window size class from the activity's current window bounds
                val localConfiguration = LocalConfiguration
                composerImpl.k(localConfiguration)
                val density = composerImpl.k(m1_2.h) as d3.c_2
                val bounds: Rect = activity.windowManager.currentWindowMetrics.bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                // The bounds are copied into a fresh Rect and passed through f0_2.B, e() and
                // density.o, giving the size whose width (d3.h_2.b) and height (d3.h_2.a) are
                // classified below.
                val dpSize = density.o(f0_2.B(Rect(left, top, right, bottom)).e())
                val supportedWidthClasses = v0.c_2.x
                val supportedHeightClasses = v0.a_2.x

                val width = d3.h_2.b(dpSize)
                val zero = 0f
                if (java.lang.Float.compare(width, zero) < 0) {
                    throw IllegalArgumentException("Width must not be negative")
                }
                if (supportedWidthClasses.isEmpty()) {
                    throw IllegalArgumentException("Must support at least one size class")
                }
                val widthClasses = v0.c_2.y
                val widthCount = widthClasses.size
                var widthIndex = 0
                var fallbackWidthClass = 0
                var widthClass = 0
                // Walks the width classes in list order, skips unsupported ones, and stops at the
                // first whose ke_2.a threshold the width reaches; if none is reached, the last
                // supported class seen is used, or 0 if none was seen. Say supported thresholds
                // 840, 600 and 0 came in that order: a width of 700 fails 840, records it as
                // fallback, then stops at 600.
                while (true) {
                    if (widthIndex >= widthCount) {
                        widthClass = fallbackWidthClass
                        break
                    }
                    widthClass = (widthClasses[widthIndex] as v0.c_2).w
                    if (supportedWidthClasses.contains(v0.c_2(widthClass))) {
                        if (java.lang.Float.compare(width, ke_2.a(widthClass)) >= 0) {
                            break
                        }
                        fallbackWidthClass = widthClass
                    }
                    widthIndex++
                }

                val height = d3.h_2.a(dpSize)
                if (java.lang.Float.compare(height, zero) < 0) {
                    throw IllegalArgumentException("Width must not be negative")
                }
                if (supportedHeightClasses.isEmpty()) {
                    throw IllegalArgumentException("Must support at least one size class")
                }
                val heightClasses = v0.a_2.y
                val heightCount = heightClasses.size
                var heightIndex = 0
                var fallbackHeightClass = 2
                var heightClass = 0
                // Same search for height with je_2.a thresholds, except the fallback starts at 2,
                // so a height that reaches no threshold and meets no supported class yields 2.
                while (true) {
                    if (heightIndex >= heightCount) {
                        heightClass = fallbackHeightClass
                        break
                    }
                    heightClass = (heightClasses[heightIndex] as v0.a_2).w
                    if (supportedHeightClasses.contains(v0.a_2(heightClass))) {
                        if (java.lang.Float.compare(height, je_2.a(heightClass)) >= 0) {
                            break
                        }
                        fallbackHeightClass = heightClass
                    }
                    heightIndex++
                }
                val windowSizeClass = v0.b_2(widthClass, heightClass)

                val billingRepository = activity.billingRepository
                val viewModel = activity.adManager
                val analyticsManager = activity.analyticsManager
                val userPreferencesDataSource = activity.settingsRepository
                val reviewManager = activity.reviewPromptManager

                // Remembered app state, recreated when any of its dependencies change
                composerImpl.X(-1946341865)
                // L() reads the current slot and is compared with the sentinel w0.k_2.a; only on a
                // match is a scope built with w0.b_2.n and stored with i0.
                var scope = composerImpl.L()
                val empty: r0_2 = w0.k_2.a
                if (scope === empty) {
                    scope = w0.b_2.n(composerImpl)
                    composerImpl.i0(scope)
                }
                val coroutineScope = scope as dj.z_2
                val navigators = arrayOfNulls<k7.r0_2>(0)
                val context = composerImpl.k(LocalContext) as Context
                val inputs: Array<out Any?> = Arrays.copyOf(navigators, 0)
                val restore = l7.p_2(context, 0)
                val saver = k0.l_2(l7.o_2.w, restore)
                val contextChanged = composerImpl.i(context)
                var init = composerImpl.L()
                if (contextChanged || init === empty) {
                    init = l7.q_2(context, 0)
                    composerImpl.i0(init)
                }
                // The navigation controller comes from w9_2.b with the empty input array, the
                // saver built from l7.o_2.w and the restore block, and the init block, which is
                // rebuilt whenever i() reports a changed context.
                val navController = w9_2.b(inputs, saver, init as si.a_2, composerImpl, 0, 4) as k7.f0_2
                composerImpl.X(-735229816)
                val navControllerChanged = composerImpl.g(navController)
                // With the constant 0x9000, 0x9000 and 0xe is 0, 0 xor 6 is 6 > 4, and 0x9000 and
                // 6 is 0, so this term reduces to g(windowSizeClass). The non-short-circuit or
                // runs every g call on each pass.
                val dependenciesChanged = navControllerChanged or
                    ((((0x9000 and 0xe) xor 6) > 4 && composerImpl.g(windowSizeClass)) || (0x9000 and 6) == 4) or
                    composerImpl.g(coroutineScope) or
                    composerImpl.g(billingRepository)
                // 0x9000 and 0x1c00 is 0x1000, xor 0xc00 gives 0x1c00 (7168) > 2048, and 0x9000
                // and 0xc00 is 0, so this reduces to g(viewModel).
                val viewModelChanged = if ((((0x9000 and 0x1c00) xor 0xc00) <= 2048 || !composerImpl.g(viewModel)) &&
                    (0x9000 and 0xc00) != 2048
                ) false else true
                // Likewise 0xe000 and 0x9000 is 0x8000, xor 0x6000 gives 0xe000 > 16384, and
                // 0x9000 and 0x6000 is 0, so this term is g(analyticsManager).
                val anyChanged = viewModelChanged or dependenciesChanged or
                    (if ((((0xe000 and 0x9000) xor 0x6000) <= 16384 || !composerImpl.g(analyticsManager)) &&
                        (0x9000 and 0x6000) != 16384
                    ) false else true) or
                    composerImpl.g(userPreferencesDataSource) or
                    composerImpl.g(reviewManager)
                var state = composerImpl.L()
                // A new app state is built when any dependency changed or the slot still holds the
                // sentinel; otherwise the stored one is reused unchanged.
                if (anyChanged || state === empty) {
                    val newState = MainAppState(
                        navController,
                        windowSizeClass,
                        billingRepository,
                        viewModel,
                        analyticsManager,
                        reviewManager,
                        userPreferencesDataSource,
                        coroutineScope,
                    )
                    composerImpl.i0(newState)
                    state = newState
                }
                val appState = state as MainAppState
                // These two p(false) calls pair with the X calls opened before the scope and
                // before the dependency check, closing the inner one first.
                composerImpl.p(false)
                composerImpl.p(false)

                // Effect keyed on Unit, its block remembered per activity and app state
                composerImpl.X(-2097103351)
                // i() is used for the activity and g() for the app state; a change in either
                // rebuilds the effect block from androidx.lifecycle.r_2.
                val effectChanged = composerImpl.i(activity) or composerImpl.g(appState)
                var effect = composerImpl.L()
                if (effectChanged || effect === empty) {
                    effect = androidx.lifecycle.r_2(activity, appState, null, 10)
                    composerImpl.i0(effect)
                }
                val effectBlock = effect as si.e_2
                composerImpl.p(false)
                w0.b_2.g(unit, effectBlock, composerImpl)

                val sizeClass = appState.windowSizeClass
                val appBillingRepository = activity.billingRepository
                val appViewModel = activity.adManager
                val appUserPreferencesDataSource = activity.settingsRepository
                val appAnalyticsManager = activity.analyticsManager
                val appReviewManager = activity.reviewPromptManager
                MainApp(
                    sizeClass,
                    appBillingRepository,
                    appViewModel,
                    appUserPreferencesDataSource,
                    appAnalyticsManager,
                    appReviewManager,
                    appState,
                    composerImpl,
                    2101254,
                )
            }
            else -> {
                val composer = composerArg as w0.l_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as w0.o_2
                    if (skipping.B()) {
                        skipping.R()
                        return unit
                    }
                }
                // Provides the activity's view model to the content below
                w0.b_2.a(
                    LocalMainViewModel.a(activity.adManager),
                    e1.k_2.d(18052059, AppContent(activity, 0), composer),
                    composer,
                    56,
                )
            }
        }
        return unit
    }
}
