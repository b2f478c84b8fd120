// The shrunk member of navigation's NavBackStackEntry (k7.l_2, the real class) that
// app.pager.ComposeLambda kind 4 (NavController's restoreState) reads: x = its destination. An
// extension in the caller's package, since k7.l_2 is a typealias of the real class.
package app.pager

val androidx.navigation.NavBackStackEntry.x: androidx.navigation.NavDestination get() = destination
