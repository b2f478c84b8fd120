// Stand-in for ktor-io's launchChannel completion handler (CoroutinesKt$launchChannel$1, merged
// under the shrunk io.ktor.utils.io.q_2(kind, target)): kind 2 closes the channel with the job's
// cause, as the real handler does. No other kind is built.
@file:Suppress("ClassName")
package io.ktor.utils.io

class q_2(@JvmField val kind: Int, @JvmField val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            2 -> (target as ByteChannel).close(cause)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
