package app.ui

/** The pointer input scope under the name PointerInputHandlerWrapper uses. */
typealias z_2 = androidx.compose.ui.input.pointer.PointerInputScope
