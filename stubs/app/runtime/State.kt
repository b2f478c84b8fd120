// Stand-ins for the Compose state types under readable twin names in package app.runtime:
// MutableBitmapState = androidx.compose.runtime.MutableState (w0.v0_2 is one), ColorState = State
// (w0.g2_2 is one), MutableValue<T> / ReadableValue<T> = the real generic MutableState / State.
package app.runtime

interface MutableBitmapState : androidx.compose.runtime.MutableState<Any?>
interface ColorState : androidx.compose.runtime.State<Any?>
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias ReadableValue<T> = androidx.compose.runtime.State<T>
