/*
 * Settings transform that replaces the cover color with the given packed ARGB int converted to a
 * Color.
 */
package app.batch

import androidx.compose.ui.graphics.Color

class IntParamUpdater(
    val value: Int,
) : (BatchEffectSettings) -> BatchEffectSettings {
    override fun invoke(settings: BatchEffectSettings): BatchEffectSettings {
        return settings.copy(coverColor = Color(value))
    }
}
