// Type names of ComposeUiNode.Companion's members as Kotlin callers declare them: g2.i_2 = the node
// factory (Function0), g2.h_2 = a node setter (Function2). Only Kotlin names them.
package g2

@Suppress("ClassName")
typealias i_2 = Function0<*>

@Suppress("ClassName")
typealias h_2 = Function2<*, *, *>
