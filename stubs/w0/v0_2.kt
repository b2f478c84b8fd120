// Stand-ins for the Compose runtime state types: w0.g2_2 = androidx.compose.runtime.State,
// w0.v0_2 = MutableState. Real interfaces underneath, so one object serves project code and real
// Compose alike. StateRef wraps a state that real Compose made (collectAsState …).
package w0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Suppress("ClassName")
interface g2_2 : State<Any?>, app.runtime.ColorState

@Suppress("ClassName")
interface v0_2 : g2_2, MutableState<Any?>, w0.MutableState, MutableBitmapState, runtime.MutableBitmapState,
    runtime.MutableValue, app.runtime.MutableBitmapState {
    /** component1(): the value */
    fun f(): Any?
    /** component2(): the setter */
    fun a(): (Any?) -> Unit
}

/** A real State (read-only or mutable) seen as a g2_2 / v0_2; equality follows the real state. */
@Suppress("UNCHECKED_CAST")
class StateRef(@JvmField val real: State<*>) : v0_2 {
    override var value: Any?
        get() = real.value
        set(v) { (real as MutableState<Any?>).value = v }
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
    override fun f(): Any? = value
    override fun a(): (Any?) -> Unit = component2()
    override fun equals(other: Any?) = other is StateRef && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = "StateRef($real)"

    companion object {
        @JvmStatic fun wrap(s: State<*>): v0_2 = s as? v0_2 ?: StateRef(s)
    }
}
