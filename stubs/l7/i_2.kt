// Stand-in for androidx.navigation.compose.ComposeNavigator (shrunk l7.i_2) as a typealias: the
// NavHost's navigator is the real one.
@file:Suppress("ClassName")
package l7

typealias i_2 = androidx.navigation.compose.ComposeNavigator
