/*
 * Serializable enum of two theme brands, encoded by constant name.
 */
package com.daldelin.storage.preferences.models

import kotlinx.serialization.Serializable

@Serializable
enum class ThemeBrand {
    DEFAULT,
    ANDROID,
}
