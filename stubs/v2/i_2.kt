// Stand-in for Compose ui-text's FontStyle under its shrunk name v2.i_2 (i_2(1) = Italic): the real
// androidx.compose.ui.text.font.FontStyle.
package v2

typealias i_2 = androidx.compose.ui.text.font.FontStyle
