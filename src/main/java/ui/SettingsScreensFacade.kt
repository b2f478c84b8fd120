/*
 * Provides static entry points that take an explicit composer and changed value and compose the
 * matching composable of the ui package with the caller's composer. Callbacks arrive untyped, as
 * Function0, Function1 or (Any?) -> Unit, and are wrapped in typed lambdas before being handed on.
 * Icons arrive as Any? and are narrowed by icon. Every call goes through compose, so the content
 * always receives a changed mask of 0.
 */
package ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavController
import app.settings.SettingsViewModel
import app.ui.home.MainViewModel
import com.daldelin.storage.preferences.models.DarkThemeConfig
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.ThemeBrand
import uistate.UiStateWrapper
import w0.o_2

/**
 * The settings composables as compiled callers name them (the file facade "SettingsScreens" with
 * an explicit composer and changed mask): each composes the composable of SettingsScreens.kt with
 * the caller's composer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object SettingsScreens {
    /**
     * Runs the content as a two-argument function with the unwrapped composer and a changed mask
     * of 0.
     */
    private fun compose(composer: Any?, content: @Composable () -> Unit) =
        (content as Function2<Composer, Int, Unit>).invoke(o_2.unwrap(composer), 0)

    /**
     * An ImageVector passes through unchanged, a u1.f_2 gives its real field, and anything else,
     * including null, gives null.
     */
    private fun icon(icon: Any?): ImageVector? = when (icon) {
        is ImageVector -> icon
        is u1.f_2 -> icon.real
        else -> null
    }

    /**
     * Forwards all three arguments unchanged to ui.openPlayStore.
     */
    @JvmStatic
    fun openPlayStore(context: Context, appPackageName: String, referrer: String?) = ui.openPlayStore(context, appPackageName, referrer)

    /**
     * The label and value pass straight through to ui.LabeledValue.
     */
    @JvmStatic
    fun LabeledValue(label: String, value: String, composer: Any?, changed: Int) = compose(composer) { ui.LabeledValue(label, value) }

    /**
     * The header text passes straight through to ui.SectionHeader.
     */
    @JvmStatic
    fun SectionHeader(text: String, composer: Any?, changed: Int) = compose(composer) { ui.SectionHeader(text) }

    /**
     * The click lambda discards onClick's result, so any Function0 can be passed.
     */
    @JvmStatic
    fun SettingsTextItem(text: String, onClick: Function0<*>, icon: Any?, composer: Any?, changed: Int, defaults: Int) =
        compose(composer) { ui.SettingsTextItem(text, { onClick.invoke() }, icon(icon)) }

    /**
     * Draws exactly what SettingsTextItem draws, with the same arguments.
     */
    @JvmStatic
    fun SettingsRow(text: String, onClick: Function0<*>, icon: Any?, composer: Any?, changed: Int, defaults: Int) =
        compose(composer) { ui.SettingsTextItem(text, { onClick.invoke() }, icon(icon)) }

    /**
     * The painter may be null and is passed on unchanged.
     */
    @JvmStatic
    fun SettingsPainterItem(text: String, onClick: Function0<*>, painter: Painter?, composer: Any?, changed: Int) =
        compose(composer) { ui.SettingsPainterItem(text, { onClick.invoke() }, painter) }

    /**
     * The unchecked cast means a Function1 taking another type fails only when the switch is
     * toggled.
     */
    @JvmStatic
    fun SettingsSwitchItem(title: String, checked: Boolean, onCheckedChange: Function1<*, *>, composer: Any?, changed: Int) =
        compose(composer) { ui.ToggleSetting(title, checked) { (onCheckedChange as (Boolean) -> Any?)(it) } }

    /**
     * Draws ui.Divider and takes no arguments of its own.
     */
    @JvmStatic
    fun SettingsDivider(composer: Any?, changed: Int) = compose(composer) { ui.Divider() }

    /** The settings route (back, navigation, app state, view model). */
    @JvmStatic
    fun SettingsScreen(onBack: Function0<*>, navController: Any?, appState: MainViewModel, viewModel: SettingsViewModel, composer: Any?, changed: Int) =
        compose(composer) { ui.SettingsScreen({ onBack.invoke() }, navController as NavController, appState, viewModel) }

    /** The settings list with its callbacks, as SettingsScreenContent passes them. */
    @JvmStatic
    fun SettingsScreen(
        settings: UiStateWrapper, supportsDynamicColor: Boolean, isPremium: Boolean,
        onThemeBrandChange: (Any?) -> Unit, onDynamicColorChange: (Any?) -> Unit, onDarkThemeChange: (Any?) -> Unit,
        onOutputFormatChange: (Any?) -> Unit, onEffectShapeChange: (Any?) -> Unit, onBlurAmountChange: (Any?) -> Unit,
        onPixelSizeChange: (Any?) -> Unit, onMyAppsClick: (Any?) -> Unit, navController: Any?,
        onShowRateDialog: () -> Unit, onRateAppLog: () -> Unit, onPremiumLog: () -> Unit, onShareLog: () -> Unit,
        composer: Any?, changed: Int,
    ) = compose(composer) {
        // Each typed lambda passes its value to the matching untyped callback; navController must
        // be a NavController, or the cast throws when this content is composed.
        ui.SettingsScreen(
            settings, supportsDynamicColor, isPremium,
            { t: ThemeBrand -> onThemeBrandChange(t) }, { b: Boolean -> onDynamicColorChange(b) },
            { d: DarkThemeConfig -> onDarkThemeChange(d) }, { f: OutputFormat -> onOutputFormatChange(f) },
            { s: EffectShape -> onEffectShapeChange(s) }, { a: Float -> onBlurAmountChange(a) },
            { p: Int -> onPixelSizeChange(p) }, { m: String -> onMyAppsClick(m) }, navController as NavController,
            onShowRateDialog, onRateAppLog, onPremiumLog, onShareLog,
        )
    }
}
