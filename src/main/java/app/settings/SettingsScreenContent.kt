/*
 * Builds the body of the settings screen from the padding it is given: a scrollable column whose
 * child is SettingsScreen. That child is fed the current uiState and dynamic-colour values and
 * callbacks into SettingsViewModel. Each callback is stored in the composer under its own key and
 * rebuilt only when the view model differs or nothing is stored yet, so the screen gets the same
 * objects across passes. When an activity is present, a RateAppDialog follows, driven by
 * dialogVisibleState, which the stored showDialog and hideDialog StateActions are also built
 * around.
 */
package app.settings

import a0.l1_2
import a0.v_2
import a0.x_2
import android.content.Context
import app.compat.p_2
import callbacks.ActionAdapter
import app.dispatch2.CallbackAdapter
import app.ui.batch.jd_2
import dialogs.RateDialogs
import groups.GroupHelpers
import k7.r_2
import lambdas.StateAction
import nodes.NodeHelpers
import app.async.ProviderFactory
import ui.SettingsScreens
import uistate.UiStateWrapper
import w0.g1_2
import w0.g2_2
import w0.o_2
import w0.r0_2
import w0.v0_2

/**
 * activity only gates the rating dialog and is never read beyond its null check; context is what
 * the store and feedback handlers are keyed on and built with.
 */
class SettingsScreenContent(
    val activity: p_2?,
    val context: Context,
    val viewModel: SettingsViewModel,
    val billingRepository: r_2,
    uiState: v0_2,
    dynamicColorState: v0_2,
    val dialogVisibleState: v0_2,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Both state parameters are kept under the g2_2 type, and invoke reads only their value,
     * casting uiState to UiStateWrapper and dynamicColorState to Boolean; a state holding another
     * type fails with ClassCastException.
     */
    val uiState: g2_2 = uiState
    val dynamicColorState: g2_2 = dynamicColorState

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as l1_2
        val composer = composerArg as w0.l_2
        val changed = (changedArg as Number).toInt()
        // When bits 1 and 2 of changed are clear, g(padding) fills them with 4 if true, else 2.
        // For changed = 16 with g false, dirty = 18 and 18 and 0x13 = 18, so B() is consulted;
        // with g true, dirty = 20, the mask gives 16, and the column is drawn.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as o_2).g(padding)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && (composer as o_2).B()) {
            (composer as o_2).R()
        } else {
            // Scrollable column laid out inside the given padding.
            val modifier: i1.r_2 = jd_2.b(
                androidx.compose.foundation.layout.a_2.i(i1.o_2.w, padding),
                jd_2.a(composer),
                true,
            )
            val measurePolicy: x_2 = v_2.a(a0.k_2.c, i1.c_2.I, composer, 0)
            val composerImpl = composer as o_2
            val compositeKeyHash = composerImpl.P
            val localMap: g1_2 = composerImpl.m()
            val materialized: i1.r_2 = i1.a_2.c(modifier, composer)
            val nodeFactory: g2.i_2 = g2.j.b
            // After b0, O chooses between l(nodeFactory) and l0(); the measure policy, local map
            // and materialized modifier are then passed to w0.b_2.z with the g2.j slots f, e and
            // d.
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            w0.b_2.z(measurePolicy, g2.j.f, composer)
            w0.b_2.z(localMap, g2.j.e, composer)
            val setKeyHash: g2.h_2 = g2.j.g
            // The key hash goes through NodeHelpers only when O is true or L() differs from P, so
            // an unchanged hash is not written again.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                NodeHelpers.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            w0.b_2.z(materialized, g2.j.d, composer)
            val settings = uiState.value as UiStateWrapper
            val useDynamicColor = dynamicColorState.value as Boolean

            // Each view-model callback is remembered until the view model changes.
            composerImpl.X(1632615001)
            val themeBrandChanged = composerImpl.i(viewModel)
            var themeBrandCallback = composerImpl.L()
            val empty: r0_2 = w0.k_2.a
            // A new CallbackAdapter is built when i(viewModel) is true or L() returns the sentinel
            // w0.k_2.a, as on the first pass; it goes to i0, and p(false) closes the block either
            // way.
            if (themeBrandChanged || themeBrandCallback === empty) {
                themeBrandCallback = CallbackAdapter(
                    1, viewModel, SettingsViewModel::class.java, "updateThemeBrand",
                    "updateThemeBrand(Lcom/sampleco/storage/preferences/models/ThemeBrand;)V", 0, 0, 15,
                )
                composerImpl.i0(themeBrandCallback)
            }
            composerImpl.p(false)
            val onThemeBrandChange = themeBrandCallback as (Any?) -> Unit
            composerImpl.X(1632617509)
            val dynamicColorChanged = composerImpl.i(viewModel)
            var dynamicColorCallback = composerImpl.L()
            if (dynamicColorChanged || dynamicColorCallback === empty) {
                dynamicColorCallback = CallbackAdapter(
                    1, viewModel, SettingsViewModel::class.java, "updateDynamicColorPreference",
                    "updateDynamicColorPreference(Z)V", 0, 0, 16,
                )
                composerImpl.i0(dynamicColorCallback)
            }
            composerImpl.p(false)
            val onDynamicColorChange = dynamicColorCallback as (Any?) -> Unit
            composerImpl.X(1632620158)
            val darkThemeChanged = composerImpl.i(viewModel)
            var darkThemeCallback = composerImpl.L()
            if (darkThemeChanged || darkThemeCallback === empty) {
                darkThemeCallback = CallbackAdapter(
                    1, viewModel, SettingsViewModel::class.java, "updateDarkThemeConfig",
                    "updateDarkThemeConfig(Lcom/sampleco/storage/preferences/models/DarkThemeConfig;)V", 0, 0, 17,
                )
                composerImpl.i0(darkThemeCallback)
            }
            composerImpl.p(false)
            val onDarkThemeChange = darkThemeCallback as (Any?) -> Unit
            composerImpl.X(1632622491)
            val outputFormatChanged = composerImpl.i(viewModel)
            var outputFormatCallback = composerImpl.L()
            if (outputFormatChanged || outputFormatCallback === empty) {
                outputFormatCallback = CallbackAdapter(
                    1, viewModel, SettingsViewModel::class.java, "updateOutputFormat",
                    "updateOutputFormat(Lcom/sampleco/storage/preferences/models/OutputFormat;)V", 0, 0, 18,
                )
                composerImpl.i0(outputFormatCallback)
            }
            composerImpl.p(false)
            val onOutputFormatChange = outputFormatCallback as (Any?) -> Unit
            composerImpl.X(1632624698)
            val effectShapeChanged = composerImpl.i(viewModel)
            var effectShapeCallback = composerImpl.L()
            if (effectShapeChanged || effectShapeCallback === empty) {
                effectShapeCallback = CallbackAdapter(
                    1, viewModel, SettingsViewModel::class.java, "updateEffectShape",
                    "updateEffectShape(Lcom/sampleco/storage/preferences/models/EffectShape;)V", 0, 0, 19,
                )
                composerImpl.i0(effectShapeCallback)
            }
            composerImpl.p(false)
            val onEffectShapeChange = effectShapeCallback as (Any?) -> Unit
            composerImpl.X(1632627072)
            val blurAmountChanged = composerImpl.i(viewModel)
            var blurAmountCallback = composerImpl.L()
            if (blurAmountChanged || blurAmountCallback === empty) {
                blurAmountCallback = CallbackAdapter(
                    1, viewModel, SettingsViewModel::class.java, "updateDefaultBlurAmount",
                    "updateDefaultBlurAmount(F)V", 0, 0, 20,
                )
                composerImpl.i0(blurAmountCallback)
            }
            composerImpl.p(false)
            val onBlurAmountChange = blurAmountCallback as (Any?) -> Unit
            composerImpl.X(1632629599)
            val pixelSizeChanged = composerImpl.i(viewModel)
            var pixelSizeCallback = composerImpl.L()
            if (pixelSizeChanged || pixelSizeCallback === empty) {
                pixelSizeCallback = CallbackAdapter(
                    1, viewModel, SettingsViewModel::class.java, "updateDefaultPixelSize",
                    "updateDefaultPixelSize(I)V", 0, 0, 21,
                )
                composerImpl.i0(pixelSizeCallback)
            }
            composerImpl.p(false)
            val onPixelSizeChange = pixelSizeCallback as (Any?) -> Unit
            composerImpl.X(1632631831)
            val myAppsChanged = composerImpl.i(viewModel)
            var myAppsCallback = composerImpl.L()
            if (myAppsChanged || myAppsCallback === empty) {
                myAppsCallback = CallbackAdapter(
                    1, viewModel, SettingsViewModel::class.java, "logMyAppsClick",
                    "logMyAppsClick(Ljava/lang/String;)V", 0, 0, 22,
                )
                composerImpl.i0(myAppsCallback)
            }
            composerImpl.p(false)
            val onMyAppsClick = myAppsCallback as (Any?) -> Unit
            composerImpl.X(1632635263)
            var showDialog = composerImpl.L()
            // This block has no i(...) test, so the StateAction built around dialogVisibleState
            // when L() first returns the sentinel is reused on every later pass.
            if (showDialog === empty) {
                showDialog = StateAction(dialogVisibleState, 18)
                composerImpl.i0(showDialog)
            }
            composerImpl.p(false)
            composerImpl.X(1632637656)
            val rateLogChanged = composerImpl.i(viewModel)
            var rateLogCallback = composerImpl.L()
            if (rateLogChanged || rateLogCallback === empty) {
                // The three logging callbacks use ActionAdapter with first argument 0 and
                // no-argument ()V descriptors, cast to () -> Unit to match the no-argument log
                // methods.
                rateLogCallback = ActionAdapter(
                    0, viewModel, SettingsViewModel::class.java, "logRateAppClick", "logRateAppClick()V", 0, 0, 8,
                )
                composerImpl.i0(rateLogCallback)
            }
            composerImpl.p(false)
            val onRateAppLog = rateLogCallback as () -> Unit
            composerImpl.X(1632639872)
            val premiumLogChanged = composerImpl.i(viewModel)
            var premiumLogCallback = composerImpl.L()
            if (premiumLogChanged || premiumLogCallback === empty) {
                premiumLogCallback = ActionAdapter(
                    0, viewModel, SettingsViewModel::class.java, "logPremiumSettingsClick",
                    "logPremiumSettingsClick()V", 0, 0, 9,
                )
                composerImpl.i0(premiumLogCallback)
            }
            composerImpl.p(false)
            val onPremiumLog = premiumLogCallback as () -> Unit
            composerImpl.X(1632642105)
            val shareLogChanged = composerImpl.i(viewModel)
            var shareLogCallback = composerImpl.L()
            if (shareLogChanged || shareLogCallback === empty) {
                shareLogCallback = ActionAdapter(
                    0, viewModel, SettingsViewModel::class.java, "logShareAppClick", "logShareAppClick()V", 0, 0, 10,
                )
                composerImpl.i0(shareLogCallback)
            }
            composerImpl.p(false)
            val onShareLog = shareLogCallback as () -> Unit
            // Arguments are positional: settings, the dynamic-colour flag, a fixed false, seven
            // value callbacks, the billing repository, showDialog and three log callbacks. All
            // value callbacks share one type, so a swapped pair would still compile.
            SettingsScreens.SettingsScreen(
                settings,
                useDynamicColor,
                false,
                onThemeBrandChange,
                onDynamicColorChange,
                onDarkThemeChange,
                onOutputFormatChange,
                onEffectShapeChange,
                onBlurAmountChange,
                onPixelSizeChange,
                onMyAppsClick,
                billingRepository,
                showDialog as () -> Unit,
                onRateAppLog,
                onPremiumLog,
                onShareLog,
                composer,
                8,
            )
            // Unlike the remember blocks, which end with p(false), this call takes true and comes
            // after SettingsScreen, so the screen content lies between it and the b0 call before
            // the node set-up.
            composerImpl.p(true)

            // Rating dialog, only when an activity is available.
            if (activity != null) {
                // The visibility flag is read only in this branch, so without an activity this
                // state is not read here.
                val dialogVisible = dialogVisibleState.value as Boolean
                composerImpl.X(-1679653219)
                // The store and feedback handlers are keyed on context rather than the view model;
                // both are ActionClick objects on dialogVisibleState, slot 0 for the store page
                // and 1 for the feedback form.
                val storeChanged = composerImpl.i(context)
                var storeClick = composerImpl.L()
                if (storeChanged || storeClick === empty) {
                    storeClick = ActionClick(context, dialogVisibleState, 0)
                    composerImpl.i0(storeClick)
                }
                composerImpl.p(false)
                composerImpl.X(-1679644813)
                val feedbackChanged = composerImpl.i(context)
                var feedbackClick = composerImpl.L()
                if (feedbackChanged || feedbackClick === empty) {
                    feedbackClick = ActionClick(context, dialogVisibleState, 1)
                    composerImpl.i0(feedbackClick)
                }
                // No p(false) separates this from the feedback block; the helper receives false
                // and the next key, and its result is only tested against the sentinel before
                // ProviderFactory(5) is built.
                var neutralClick = GroupHelpers.nextRememberedValue(composerImpl, false, -1679632101)
                if (neutralClick === empty) {
                    neutralClick = ProviderFactory(5)
                    composerImpl.i0(neutralClick)
                }
                // hideDialog is a second StateAction on the same state, with 19 where showDialog
                // uses 18, and is likewise built only when the sentinel comes back.
                var hideDialog = GroupHelpers.nextRememberedValue(composerImpl, false, -1679628219)
                if (hideDialog === empty) {
                    hideDialog = StateAction(dialogVisibleState, 19)
                    composerImpl.i0(hideDialog)
                }
                composerImpl.p(false)
                // The dialog gets the visibility read above plus four handlers in the order store,
                // feedback, neutral and hide.
                RateDialogs.RateAppDialog(
                    dialogVisible,
                    storeClick as () -> Unit,
                    feedbackClick as () -> Unit,
                    neutralClick as () -> Unit,
                    hideDialog as () -> Unit,
                    composer,
                    27648,
                )
            }
        }
        return Unit
    }
}
