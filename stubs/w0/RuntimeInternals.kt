// Compose runtime change-list types under shrunk names, for app.common.ScreenRenderer (the runtime's
// change-list Operation): w0.c_2 = Applier<*>, w0.x1_2 = the real (internal) SlotWriter.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "ClassName")

package w0

typealias c_2 = androidx.compose.runtime.Applier<*>
typealias x1_2 = androidx.compose.runtime.SlotWriter
