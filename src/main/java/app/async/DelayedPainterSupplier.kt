package app.async

import kotlin.jvm.internal.Lambda

/**
 * No-argument function whose body is chosen by [kind]: it either calls [block] or wraps it in a new state object.
 */
class DelayedPainterSupplier(
    val block: () -> Any?,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Only kind 0 calls block here; every other kind hands block to e0.e_2.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> block()
        else -> e0.e_2(0, 0.0f, block)
    }
}
