// Stand-in for lifecycle's repeatOnLifecycle inner block (shrunk a9.k_2(block, completion, kind)):
// the coroutineScope body that runs the caller's block in the new scope. Hands on to the block.
@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
package a9

import kotlinx.coroutines.CoroutineScope

class k_2(@JvmField val block: Any?, completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend CoroutineScope.() -> Any?).invoke(scope)
}
