// Stand-in for androidx.compose.runtime.ProduceStateScope (shrunk w0.i1_2): the state produceState
// hands its producer, a MutableState that is also the producer's CoroutineScope.
@file:Suppress("ClassName")
package w0

interface i1_2 : v0_2, kotlinx.coroutines.CoroutineScope
