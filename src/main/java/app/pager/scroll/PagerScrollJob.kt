package app.pager.scroll

/**
 * One of the jobs r_2 kind 7 launches per slot of a shared list: runs the slot's pending block
 * (a suspend block or a plain one) when the list holds one at [index].
 */
class PagerScrollJob(val list: java.util.ArrayList<*>, val index: Int, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        val block = synchronized(list) { list.getOrNull(index) } ?: return
        when (block) {
            is kotlin.coroutines.SuspendFunction0<*> -> (block as suspend () -> Any?).invoke()
            is Function0<*> -> block.invoke()
        }
    }
}
