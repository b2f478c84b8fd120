/*
 * Serializable enum of the four sides where a label can be placed.
 */
package com.daldelin.storage.preferences.models

import kotlinx.serialization.Serializable

@Serializable
enum class LabelPosition {
    TOP, LEFT, RIGHT, BOTTOM
}
