package com.daldelin.blurface.navigation

import kotlinx.serialization.Serializable

/** Type-safe route of the Start (home) top-level destination. */
@Serializable
object Start

/** Type-safe route of the Settings top-level destination. */
@Serializable
object Settings
