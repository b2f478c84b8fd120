/*
 * Two-argument callback that treats its first argument as the composer, ignores the second, and
 * forwards the captured flag and target to d8_2.a for kind 0 or to m0_2.f for kind 1.
 */
package app.pager

import app.ui2.d8_2
import i0.m0_2
import kotlin.jvm.internal.Lambda
import m0.l0_2

class ContentLambda private constructor(
    val kind: Int,
    val target: Any?,
    val flag: Boolean,
    val changed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    constructor(state: l0_2, flag: Boolean, changed: Int) : this(1, state, flag, changed)

    constructor(flag: Boolean, action: () -> Unit, changed: Int) : this(0, action, flag, changed)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as w0.l_2
        when (kind) {
            0 -> {
                val action = target as () -> Unit
                d8_2.a(flag, action, composer, changed or 1)
                return Unit
            }
            else -> {
                val state = target as l0_2
                // Both paths set bit 0 of changed; this one also passes it through w0.b_2.C.
                m0_2.f(state, flag, composer, w0.b_2.C(changed or 1))
                return Unit
            }
        }
    }
}
