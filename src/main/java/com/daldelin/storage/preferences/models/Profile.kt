/*
 * Serializable profile record; every field has a default, so absent keys still decode.
 */
package com.daldelin.storage.preferences.models

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val id: String = "",
    val name: String = "",
    val profilePictureUriString: String? = null
)
