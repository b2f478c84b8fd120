/*
 * Settings transform that writes amount into pixelScale when mode is 0, and into blurRadius for
 * any other mode.
 */
package app.batch

class SettingsUpdater(
    val mode: Int,
    val amount: Float,
) : (BatchEffectSettings) -> BatchEffectSettings {
    override fun invoke(settings: BatchEffectSettings): BatchEffectSettings {
        return when (mode) {
            // Any other mode value, such as 1 or -1, updates blurRadius instead.
            0 -> settings.copy(pixelScale = amount)
            else -> settings.copy(blurRadius = amount)
        }
    }
}
