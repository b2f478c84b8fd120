package app.screen

/**
 * The billing screen's navigation route: an object with no fields, serialized under the name
 * "com.daldelin.billing.navigation.Billing" (ProviderFactory kind 4 builds its object serializer;
 * ScreenContent beside it is that destination's content). The graph here routes by strings, so
 * nothing navigates by this object.
 */
object Billing
