/*
 * Wraps a DataStore of UserData for reading and writing the saved settings. All four read members
 * hand out the same dataStore.data flow. Every persisted write goes through updateData with a copy
 * of the current UserData that changes only its own fields, so one setter never overwrites a field
 * another setter just changed. showSaveSuccess is the one value kept only in memory.
 * labelTemplates narrows the stored data to the template list and drops repeats.
 */
package app.preferences.usecase

import androidx.datastore.core.DataStore
import app.labels.LabelDefaults
import com.daldelin.storage.preferences.models.DarkThemeConfig
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.LabelPosition
import com.daldelin.storage.preferences.models.LabelTemplate
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.ThemeBrand
import com.daldelin.storage.preferences.models.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import androidx.compose.ui.graphics.toArgb

/** The editor's, batch's and settings' reads and writes of the saved user data. */
class PreferencesUpdater(private val dataStore: DataStore<UserData>) {

    /**
     * observe, observeSettings, getPreferencesFlow and userData all return this same flow, which
     * emits the stored UserData and then each updated value.
     */
    fun observe(): Flow<UserData> = dataStore.data

    fun observeSettings(): Flow<UserData> = dataStore.data

    fun getPreferencesFlow(): Flow<UserData> = dataStore.data

    val userData: Flow<UserData> get() = dataStore.data

    /** Set after a video is saved, so the screen shows its success message; kept for this run only. */
    val showSaveSuccess = MutableStateFlow(false)

    /**
     * Only the in-memory flow changes and the DataStore is never touched, so a new
     * PreferencesUpdater starts again at false.
     */
    suspend fun setShowSaveSuccess(show: Boolean) {
        showSaveSuccess.value = show
    }

    /**
     * .let { } discards the UserData that updateData returns, so these one-line setters return
     * Unit like the block-bodied ones further down.
     */
    suspend fun setThemeBrand(brand: ThemeBrand) = dataStore.updateData { it.copy(themeBrand = brand) }.let { }

    suspend fun setDynamicColorPreference(enabled: Boolean) = dataStore.updateData { it.copy(useDynamicColor = enabled) }.let { }

    suspend fun setDarkThemeConfig(config: DarkThemeConfig) = dataStore.updateData { it.copy(darkThemeConfig = config) }.let { }

    suspend fun setOutputFormat(format: OutputFormat) = dataStore.updateData { it.copy(outputFormat = format) }.let { }

    /** One more image saved from the editor (the review prompt's save count). */
    suspend fun incrementImagesSaved() = dataStore.updateData { it.copy(totalImagesSaved = it.totalImagesSaved + 1) }.let { }

    /**
     * Amount and size are stored exactly as passed in; nothing here clamps or checks them.
     */
    suspend fun setDefaultBlurAmount(amount: Float) = dataStore.updateData { it.copy(defaultBlurAmount = amount) }.let { }

    suspend fun setDefaultPixelSize(size: Int) = dataStore.updateData { it.copy(defaultPixelSize = size) }.let { }

    /** Saved label templates, newest last. */
    val labelTemplates: Flow<List<LabelTemplate>> = dataStore.data.map { it.labelTemplates }.distinctUntilChanged()

    suspend fun setEffectShape(shape: EffectShape) {
        dataStore.updateData { it.copy(effectShape = shape) }
    }

    /** Remembers the last label style as the default for new labels. */
    suspend fun saveLabelDefaults(defaults: LabelDefaults) =
        setLabelLayout(defaults.color.toArgb(), defaults.position, defaults.widthFraction, defaults.fontScale)

    /**
     * All four label fields change in a single updateData, so an observer never sees the colour of
     * one style with the position or size of another.
     */
    suspend fun setLabelLayout(colorArgb: Int, position: LabelPosition, widthFraction: Float, fontScale: Float) {
        dataStore.updateData {
            it.copy(
                lastLabelColorArgb = colorArgb,
                lastLabelPosition = position,
                lastLabelWidthFraction = widthFraction,
                lastLabelFontScale = fontScale
            )
        }
    }

    /** Adds [template], or replaces the saved one with its id. */
    suspend fun setLabelTemplate(template: LabelTemplate) {
        // Any template with the same id is removed and the new one is appended, which keeps ids
        // unique and moves a replaced template to the end: templates with ids [1, 2, 3] saved with
        // id 2 become [1, 3, 2].
        dataStore.updateData { data ->
            val others = data.labelTemplates.filterNot { it.id == template.id }
            data.copy(labelTemplates = others + template)
        }
    }

    /**
     * An id that matches no template leaves the list as it was, and the distinctUntilChanged on
     * labelTemplates then emits nothing new.
     */
    suspend fun deleteLabelTemplate(id: Long) {
        dataStore.updateData { data -> data.copy(labelTemplates = data.labelTemplates.filterNot { it.id == id }) }
    }

    suspend fun setShouldShowPeopleWarning(show: Boolean) {
        dataStore.updateData { it.copy(shouldShowPeopleWarning = show) }
    }
}
