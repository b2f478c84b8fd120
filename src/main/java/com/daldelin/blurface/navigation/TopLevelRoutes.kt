package com.daldelin.blurface.navigation

import kotlinx.serialization.Serializable

/** Type-safe route of the Start top-level destination (TopLevelDestination.START.route). */
@Serializable
object Start

/** Type-safe route of the Settings top-level destination (TopLevelDestination.SETTINGS.route). */
@Serializable
object Settings
