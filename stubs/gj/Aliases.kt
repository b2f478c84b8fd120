// Stand-ins for kotlinx.coroutines.flow types (shrunk gj.*) as typealiases, so values are the
// real ones: j FlowCollector, f1_2 SharedFlow, i_2 Flow, o0 Flow, v0_2 MutableSharedFlow.
@file:Suppress("ClassName")
package gj

typealias j<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias f1_2 = kotlinx.coroutines.flow.SharedFlow<Any?>
typealias i_2 = kotlinx.coroutines.flow.Flow<Any?>
typealias o0 = kotlinx.coroutines.flow.Flow<Any?>
typealias v0_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
