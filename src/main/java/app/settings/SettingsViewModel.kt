package app.settings

import androidx.lifecycle.ViewModel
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
import uistate.UiStateWrapper

class SettingsViewModel(
    val userDataRepository: PreferencesUpdater,
    val analyticsManager: AnalyticsManager,
    billingRepository: BillingRepository,
) : ViewModel() {
    /**
     * The starting state is wrapper code 6 with BlurConfig DEFAULT, true, FOLLOW_SYSTEM, JPG,
     * RECTANGLE, 100.0f and 18, passed through w0_2.b.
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

    /**
     * This is read once at construction; a later reassignment in billingRepository is not picked
     * up.
     */
    val premiumStatus: r0_2 = billingRepository.premiumStatus
}
