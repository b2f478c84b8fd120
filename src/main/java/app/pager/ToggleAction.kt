package app.pager

import app.compat.y_2
import gj.o0
import gj.v0_2
import kotlin.jvm.internal.Lambda

class ToggleAction(
    val kind: Int,
    val target: Any?,
    val flag: Boolean,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * This constructor always builds kind 2.
     */
    constructor(flag: Boolean, state: k0.c_2) : this(2, state, flag)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val callback: y_2 = target as ValueBackCallback
                // The flag is stored before the listener runs, so it sees the new value.
                callback.a = flag
                val changeListener = callback.c
                if (changeListener != null) {
                    (changeListener as () -> Any?).invoke()
                }
                return Unit
            }
            1 -> {
                (target as (Boolean) -> Any?).invoke(!flag)
                return Unit
            }
            else -> {
                val unit = Unit
                // Emits only when flag is true and i() returns non-null.
                if (flag) {
                    val events: o0? = (target as k0.c_2).i()
                    if (events != null) {
                        (events as v0_2).o(unit)
                    }
                }
                return unit
            }
        }
    }
}
