// Stand-in for androidx.compose.ui.text.input.VisualTransformation (shrunk ud.c_2): the real type.
@file:Suppress("ClassName")
package ud

typealias c_2 = androidx.compose.ui.text.input.VisualTransformation
