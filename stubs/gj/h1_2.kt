// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (shrunk gj.h1_2, made by MutableStateFlow =
// gj.w0_2.b): a MutableStateFlow handing every call on to a real MutableStateFlow.
// g = compareAndSet, i(expected, new) = updateState (expected null: plain set), h = set value.
@file:Suppress("ClassName")
package gj

import kotlinx.coroutines.flow.MutableStateFlow

class h1_2(@JvmField val real: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by real {
    fun g(expect: Any?, update: Any?): Boolean = real.compareAndSet(expect, update)

    fun i(expected: Any?, newValue: Any?): Boolean =
        if (expected == null) { real.value = newValue; true } else real.compareAndSet(expected, newValue)

    fun h(newValue: Any?) { real.value = newValue }

    override fun equals(other: Any?) = other === this || other == real
    override fun hashCode() = real.hashCode()
}
