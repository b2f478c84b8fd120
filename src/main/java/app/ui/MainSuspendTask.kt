package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The child task PhotoSuspendTask kind 5 starts: runs the captured suspend [block] with the captured
 * [value] in the launching scope.
 */
class MainSuspendTask(val block: Any?, val value: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend (Any?) -> Any?).invoke(value)
}
