// Stand-in for UndispatchedContextCollector's emitRef (shrunk hj.w_2(downstream, completion, 0)):
// the suspend (value) -> downstream.emit(value) that flowOn runs in the collector's context.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package hj

import kotlinx.coroutines.flow.FlowCollector

class w_2(@JvmField val downstream: FlowCollector<*>, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = (downstream as FlowCollector<Any?>).emit(value)
}
