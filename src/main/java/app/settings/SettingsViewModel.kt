/*
 * Holds the settings state and applies setting changes. uiState starts from a default
 * configuration and is replaced by each value from the user data store. Update methods launch the
 * store write in viewModelScope and log a settings_changed event carrying the setting key and its
 * value as text, while the log methods only record click events.
 */
package app.settings

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.billing.BillingRepository
import app.preferences.usecase.PreferencesUpdater
import com.daldelin.storage.preferences.models.DarkThemeConfig
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.ThemeBrand
import config.BlurConfig
import gj.h1_2
import gj.r0_2
import gj.w0_2
import kotlinx.coroutines.launch
import uistate.UiStateWrapper

class SettingsViewModel(
    val userDataRepository: PreferencesUpdater,
    val analyticsManager: AnalyticsManager,
    billingRepository: BillingRepository,
) : ViewModel() {
    /**
     * Initial value until the first emission: a UiStateWrapper built with 6 and a BlurConfig of
     * DEFAULT brand, dynamic colour on, FOLLOW_SYSTEM, JPG, RECTANGLE, 100.0f and 18.
     */
    val uiState: h1_2 = w0_2.b(
        UiStateWrapper(
            6,
            BlurConfig(
                ThemeBrand.DEFAULT,
                true,
                DarkThemeConfig.FOLLOW_SYSTEM,
                OutputFormat.JPG,
                EffectShape.RECTANGLE,
                100.0f,
                18,
            ),
        ),
    )

    val premiumStatus: r0_2 = r0_2(billingRepository.premiumStatus)

    init {
        // The saved settings follow the user data store.
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when that scope is cancelled; each
            // emission becomes a SUCCESS wrapper through BlurConfig.from.
            userDataRepository.observe().collect { data ->
                uiState.value = UiStateWrapper(UiStateWrapper.SUCCESS, BlurConfig.from(data))
            }
        }
    }

    fun updateThemeBrand(themeBrand: ThemeBrand) = save("theme_brand", themeBrand.name) { userDataRepository.setThemeBrand(themeBrand) }

    fun updateDynamicColorPreference(useDynamicColor: Boolean) =
        save("dynamic_color", useDynamicColor.toString()) { userDataRepository.setDynamicColorPreference(useDynamicColor) }

    fun updateDarkThemeConfig(darkThemeConfig: DarkThemeConfig) =
        save("dark_theme", darkThemeConfig.name) { userDataRepository.setDarkThemeConfig(darkThemeConfig) }

    fun updateOutputFormat(outputFormat: OutputFormat) = save("output_format", outputFormat.name) { userDataRepository.setOutputFormat(outputFormat) }

    fun updateEffectShape(effectShape: EffectShape) = save("effect_shape", effectShape.name) { userDataRepository.setEffectShape(effectShape) }

    /**
     * Values are logged as text: an amount of 18.5f logs "18.5", a size of 18 logs "18", and enums
     * log their name.
     */
    fun updateDefaultBlurAmount(amount: Float) = save("default_blur_amount", amount.toString()) { userDataRepository.setDefaultBlurAmount(amount) }

    fun updateDefaultPixelSize(size: Int) = save("default_pixel_size", size.toString()) { userDataRepository.setDefaultPixelSize(size) }

    fun logMyAppsClick(app: String) = analyticsManager.logEvent("settings_my_apps_click", Bundle().apply { putString("app", app) })

    fun logRateAppClick() = analyticsManager.logEvent("settings_rate_app_click")

    fun logPremiumSettingsClick() = analyticsManager.logEvent("settings_premium_click")

    fun logShareAppClick() = analyticsManager.logEvent("settings_share_app_click")

    /** Writes one setting and logs the change. */
    private fun save(setting: String, value: String, write: suspend () -> Unit) {
        // The write is launched and not awaited, so the event below is logged whatever the write's
        // later outcome.
        viewModelScope.launch { write() }
        analyticsManager.logEvent("settings_changed", Bundle().apply {
            putString("setting", setting)
            putString("value", value)
        })
    }
}
