// Stand-in for kotlin.coroutines.intrinsics (shrunk ki.a_2): COROUTINE_SUSPENDED is the real marker
// (CoroutineSingletons.COROUTINE_SUSPENDED), a static field for Java.
@file:Suppress("ClassName")
package ki

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
