// Stand-in for c8.b_2, a merged shrunk class (libraries not served): b_2(forceClear) is
// graphics-core's double buffered redraw strategy (BufferStrategyKt); b_2(x, y, z, w) is the
// creation context that app.collect.FlagProvider's backend factory reads (see Backend.kt).
@file:Suppress("ClassName")
package c8

class b_2 private constructor(
    @JvmField val forceClear: Boolean,
    @JvmField val x: Any?, @JvmField val y: Any?, @JvmField val z: Any?, @JvmField val w: Any?,
) : o4.d_2 {
    constructor(forceClear: Boolean) : this(forceClear, null, null, null, null)
    constructor(x: Any?, y: Any?, z: Any?, w: Any?) : this(false, x, y, z, w)
}
