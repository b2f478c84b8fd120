// Stand-ins for Guava's ImmutableList under shrunk names: sc.i0_2.p() = ImmutableList.builder()
// (a = add, k = build), sc.b1_2 = ImmutableList. Hand on to the real Guava classes.
@file:Suppress("ClassName")
package sc

import com.google.common.collect.ImmutableList

typealias b1_2 = ImmutableList<Any>

object i0_2 {
    @JvmStatic fun p(): Builder = Builder()

    class Builder {
        @JvmField val real: ImmutableList.Builder<Any> = ImmutableList.builder()
        fun a(element: Any): Builder { real.add(element); return this }
        fun k(): b1_2 = real.build()
    }
}
