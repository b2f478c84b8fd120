/*
 * Serializable label settings holding text, ARGB colours, font style and layout fractions; fields
 * with defaults may be missing from decoded input and then take those defaults.
 */
package com.daldelin.storage.preferences.models

import kotlinx.serialization.Serializable

@Serializable
data class LabelTemplate(
    val id: Long,
    val title: String,
    val text: String,
    val backgroundColorArgb: Int,
    val textColorArgb: Int,
    val weight: LabelFontWeightPref = LabelFontWeightPref.NORMAL,
    val italic: Boolean = false,
    val position: LabelPosition = LabelPosition.TOP,
    val widthFraction: Float = 1f,
    val fontScale: Float = 0.25f,
    val distanceFraction: Float = 0.06f
)
