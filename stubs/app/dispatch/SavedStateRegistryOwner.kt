// androidx.savedstate's SavedStateRegistryOwner under app.dispatch.
package app.dispatch

typealias SavedStateRegistryOwner = androidx.savedstate.SavedStateRegistryOwner
