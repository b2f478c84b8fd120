// Stand-in for ktor-io's ChannelJob (package-private in ktor-io 2.3.12; shrunk io.ktor.utils.io.y_2):
// the launched job and its channel, as a ReaderJob and a WriterJob; the job is handed on to.
@file:Suppress("ClassName")
package io.ktor.utils.io

import kotlinx.coroutines.Job

class y_2(private val job: Job, override val channel: ByteChannel) : ReaderJob, WriterJob, Job by job {
    override fun toString(): String = "ChannelJob[$job]"
}
