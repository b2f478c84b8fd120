// Stand-in for androidx.compose.ui.unit.LayoutDirection (shrunk d3.m_2): the real enum.
@file:Suppress("ClassName")
package d3

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
