/*
 * Holds the settings screen's values as one immutable record, built from the saved user data by
 * the companion's factory. Theme brand, dynamic colour, dark mode, output format, effect shape and
 * the default blur and pixel strengths all come from here.
 */
package config

import com.daldelin.storage.preferences.models.DarkThemeConfig
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.ThemeBrand
import com.daldelin.storage.preferences.models.UserData

/** The settings screen's values: theme, output and the default effect strengths. */
data class BlurConfig(
    @JvmField val themeBrand: ThemeBrand,
    @JvmField val useDynamicColor: Boolean,
    @JvmField val darkThemeConfig: DarkThemeConfig,
    @JvmField val outputFormat: OutputFormat,
    @JvmField val effectShape: EffectShape,
    @JvmField val defaultBlurAmount: Float,
    @JvmField val defaultPixelSize: Int,
) {
    /**
     * from copies each of the seven fields straight from UserData in declaration order, with no
     * checks or conversion, so a new setting needs both a field here and an argument there.
     */
    companion object {
        /** The saved user data's settings. */
        @JvmStatic
        fun from(data: UserData) = BlurConfig(
            data.themeBrand, data.useDynamicColor, data.darkThemeConfig, data.outputFormat,
            data.effectShape, data.defaultBlurAmount, data.defaultPixelSize,
        )
    }
}
