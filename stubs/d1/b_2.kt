// Stand-in for kotlinx.collections.immutable's EndOfChain marker (shrunk d1.b_2.a), a library internal
// that can't be reached; the app's own code never runs o0's case 10. The marker ends a link chain.
@file:Suppress("ClassName")
package d1

object b_2 {
    @JvmField val a: Any = Any()
}
