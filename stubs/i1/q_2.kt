// The shrunk (internal) fields of androidx.compose.ui.Modifier.Node (shrunk i1.q_2, the real class,
// see t_2.kt) as extensions: y = kindSet, z_3 = aggregateChildKindSet, B = child, w_3 = node.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "ClassName")

package i1

import androidx.compose.ui.Modifier

val Modifier.Node.y: Int get() = kindSet
val Modifier.Node.z_3: Int get() = aggregateChildKindSet
val Modifier.Node.B: Modifier.Node? get() = child
val Modifier.Node.w_3: Modifier.Node get() = node
