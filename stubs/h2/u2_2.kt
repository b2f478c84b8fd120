// Stand-in for androidx.compose.ui.platform.ViewConfiguration (shrunk h2.u2_2): the real interface.
@file:Suppress("ClassName")
package h2

typealias u2_2 = androidx.compose.ui.platform.ViewConfiguration
