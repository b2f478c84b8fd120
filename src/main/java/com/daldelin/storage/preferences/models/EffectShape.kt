/*
 * Serializable enum of four effect shapes, encoded by constant name, so renaming one changes
 * stored data.
 */
package com.daldelin.storage.preferences.models

import kotlinx.serialization.Serializable

@Serializable
enum class EffectShape {
    RECTANGLE,
    OVAL,
    CIRCLE,
    EYES_RECTANGLE
}
