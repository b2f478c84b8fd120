/*
 * Zero-argument action chosen by kind: 0 sets an OnBackPressedCallback's isEnabled to flag, 1
 * calls the stored function with the negated flag, and any other kind (the secondary constructor
 * uses 2) calls tryEmit(Unit) on the value from i() only when flag is true and that value is
 * non-null. Every path returns Unit.
 */
package app.pager

import gj.o0
import gj.v0_2
import kotlin.jvm.internal.Lambda

class ToggleAction(
    val kind: Int,
    val target: Any?,
    val flag: Boolean,
) : Lambda<Any?>(0), () -> Any? {

    constructor(flag: Boolean, state: k0.c_2) : this(2, state, flag)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as androidx.activity.OnBackPressedCallback).isEnabled = flag
                return Unit
            }
            1 -> {
                (target as (Boolean) -> Any?).invoke(!flag)
                return Unit
            }
            else -> {
                val unit = Unit
                if (flag) {
                    val events: o0? = (target as k0.c_2).i()
                    if (events != null) {
                        (events as v0_2).tryEmit(unit)
                    }
                }
                return unit
            }
        }
    }
}
