// Stand-ins for material3 internals under shrunk names: r0.u1_2 = a ripple alpha provider (a
// function), r0.o9_2 = a node that tracks whether a press is in progress (N), whose semantics are
// invalidated when N flips (library internal; the real one is private to material3).
@file:Suppress("ClassName")
package r0

typealias u1_2 = () -> Any?

open class o9_2 {
    @JvmField var N: Boolean = false
}
