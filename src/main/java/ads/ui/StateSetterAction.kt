/*
 * Applies an incoming value to one shared state according to kind: kinds 0 to 2 call a() on the
 * bar only while the state is true, kinds 4 to 7 store the value after a typed cast, kind 8
 * returns d.b_2(14, state), and the rest store a new l_2 built from the value's packed field.
 */
package ads.ui

import d3.l_2

import app.video.o0

import ia.h_2

import options.SettingOption

import w0.f0_2
import w0.v0_2

class StateSetterAction(
    val state: v0_2,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0, 1, 2 -> {
                val bar = value as h_2
                if (state.value as Boolean) bar.a()
            }
            3 -> {
                val packed = (value as l_2).a
                o0.a
                state.value = l_2(packed)
            }
            4 -> state.value = value as Boolean
            5 -> state.value = value as Float
            6 -> state.value = value as String?
            7 -> state.value = value as SettingOption
            8 -> {
                value as f0_2
                return d.b_2(14, state)
            }
            else -> state.value = l_2((value as l_2).a)
        }
        return Unit
    }
}
