// Stand-ins for kotlinx.coroutines types under app.dispatch2 names (twins of dj.*), as typealiases
// so values are the real ones: CoroutineScope / z_2 CoroutineScope, c1_2 Job, s1_2 CompletableJob,
// k1_2 Job.
@file:Suppress("ClassName")
package app.dispatch2

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias z_2 = kotlinx.coroutines.CoroutineScope
typealias c1_2 = kotlinx.coroutines.Job
typealias s1_2 = kotlinx.coroutines.CompletableJob
typealias k1_2 = kotlinx.coroutines.Job
