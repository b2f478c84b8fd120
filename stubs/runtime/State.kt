// Stand-ins for the Compose state types under readable twin names in package runtime:
// MutableBitmapState / MutableValue = androidx.compose.runtime.MutableState (w0.v0_2 is each),
// MutableState<T> / State<T> = the real generic interfaces.
package runtime

interface MutableBitmapState : androidx.compose.runtime.MutableState<Any?>
interface MutableValue : androidx.compose.runtime.MutableState<Any?>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>

/** runtime.LocalKey: a composition local as Java callers type it (consume reads through it) */
open class LocalKey(real: androidx.compose.runtime.ProvidableCompositionLocal<Any?>) : w0.LocalRef(real)
