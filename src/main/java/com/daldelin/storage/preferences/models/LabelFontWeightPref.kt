/*
 * Serializable enum of four label font weights, encoded by constant name.
 */
package com.daldelin.storage.preferences.models

import kotlinx.serialization.Serializable

@Serializable
enum class LabelFontWeightPref {
    THIN,
    NORMAL,
    BOLD,
    EXTRA_BOLD
}
