// Stand-ins for Compose animation internals that SuspendTask cases 10 and 16 use: t.e0_2 = a
// predicate lambda (kind, completion), t.m0_2.a = a mutator-mutex run of a block, t.r0_2 = the
// seek-to-target block of a SeekableTransitionState. They stand for library internals that cannot be reached; the app's own code never runs that branch, so running one throws.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package t

class e0_2(kind: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = throw UnsupportedOperationException("library internal (t.e0_2) not carried over")
}

object m0_2 {
    @JvmStatic suspend fun a(mutex: Any?, block: Any?): Any? = throw UnsupportedOperationException("library internal (t.m0_2) not carried over")
}

class r0_2(transition: Any?, state: Any?, target: Any?, completion: Any?)
