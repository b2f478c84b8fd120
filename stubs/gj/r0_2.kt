// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (shrunk gj.r0_2(flow), what asStateFlow
// and stateIn give): a read-only StateFlow handing on to the real flow.
@file:Suppress("ClassName")
package gj

import kotlinx.coroutines.flow.StateFlow

class r0_2(@JvmField val real: StateFlow<Any?>) : StateFlow<Any?> by real {
    override fun equals(other: Any?) = other === this || other == real
    override fun hashCode() = real.hashCode()
}
