/*
 * Holds one user's profile, theme choices, usage and review-prompt counters, image-effect defaults
 * and label settings as a single immutable value that kotlinx.serialization can encode and decode.
 * Because it is a data class with only `val` fields, a change means building a new instance,
 * usually with `copy`.
 */
package com.daldelin.storage.preferences.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each one as optional. A stored
 * record that lacks a field still decodes, and that field takes its default value.
 */
@Serializable
data class UserData(
    val id: String = "",
    val name: String = "No Name",

    val profilePictureUriString: String? = null,

    val themeBrand: ThemeBrand = ThemeBrand.DEFAULT,
    val darkThemeConfig: DarkThemeConfig = DarkThemeConfig.FOLLOW_SYSTEM,
    val useDynamicColor: Boolean = true,
    val currency: String = "PLN",
    val boardingCompleted: Boolean = false,

    val editCount: Int = 0,
    val totalImagesSaved: Long = 0,
    val ratingCompleted: Boolean = false,
    val appOpenCount: Int = 0,
    val customReviewPromptShownCount: Int = 0,

    val lastReviewPromptAtSaveCount: Long = 0,
    val lastReviewPromptSessionId: String = "",
    val currentSessionId: String = "",
    val reviewActionTaken: Boolean = false,

    val outputFormat: OutputFormat = OutputFormat.JPG,
    val effectShape: EffectShape = EffectShape.RECTANGLE,
    val defaultBlurAmount: Float = 100f,
    val defaultPixelSize: Int = 18,
    // opaque white (0xFFFFFFFF)
    val lastLabelColorArgb: Int = -1,
    val lastLabelPosition: LabelPosition = LabelPosition.TOP,
    val lastLabelWidthFraction: Float = 1f,
    val lastLabelFontScale: Float = 0.25f,

    val labelTemplates: List<LabelTemplate> = emptyList(),
    val shouldShowPeopleWarning: Boolean = true
)
