package screen

import kotlinx.serialization.Serializable

/** The paywall's navigation route (a type-safe route). */
@Serializable
object ScreenRoute
