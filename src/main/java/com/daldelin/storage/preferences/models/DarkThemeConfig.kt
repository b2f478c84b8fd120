/*
 * Serializable enum choosing to follow the system theme or force light or dark.
 */
package com.daldelin.storage.preferences.models

import kotlinx.serialization.Serializable

@Serializable
enum class DarkThemeConfig {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK,
}
