// androidx.compose.ui.semantics.SemanticsNode (shrunk o2.n_2), the real class; its constructor is internal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "ClassName")

package o2

typealias n_2 = androidx.compose.ui.semantics.SemanticsNode
