// Stand-in for a merged library suspend lambda (androidx.lifecycle.ScopedTask(a, b, c, d,
// completion, kind)): SuspendTask case 9's scope body (kind 5) and case 18's animation block
// (kind 8). They stand for library internals that cannot be reached; the app's own code never runs that branch, so running one throws.
@file:Suppress("UNUSED_PARAMETER")
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class ScopedTask(a: Any?, b: Any?, c: Any?, d: Any?, completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException("library internal (ScopedTask kind $kind) not carried over")
}
