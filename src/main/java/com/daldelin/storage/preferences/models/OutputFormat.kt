/*
 * Serializable enum of the two image output formats, encoded by constant name.
 */
package com.daldelin.storage.preferences.models

import kotlinx.serialization.Serializable

@Serializable
enum class OutputFormat {
    JPG, PNG
}
