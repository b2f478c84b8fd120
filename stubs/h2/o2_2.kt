// Stand-in for androidx.compose.ui.focus.FocusRequester (shrunk h2.o2_2): the real class.
@file:Suppress("ClassName")
package h2

typealias o2_2 = androidx.compose.ui.focus.FocusRequester
