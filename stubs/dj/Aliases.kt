// Stand-ins for kotlinx.coroutines types (shrunk dj.*) as typealiases, so values are the real ones:
// z_2 CoroutineScope, c1_2 Job, k1_2 Deferred, v_2 CoroutineDispatcher, e0_2 Job (cancel),
// m1_2 ChildHandle-like DisposableHandle, o_2 CompletableDeferred, g_2 Job.
// Java callers name the kotlinx.coroutines types directly.
@file:Suppress("ClassName")
package dj

typealias z_2 = kotlinx.coroutines.CoroutineScope
typealias c1_2 = kotlinx.coroutines.Job
typealias e0_2 = kotlinx.coroutines.Job
typealias k1_2 = kotlinx.coroutines.Deferred<Any?>
typealias o_2 = kotlinx.coroutines.CompletableDeferred<Any?>
typealias v_2 = kotlinx.coroutines.CoroutineDispatcher
typealias m1_2 = kotlinx.coroutines.DisposableHandle
typealias g_2 = kotlinx.coroutines.Job
