/*
 * A BatchStage for running work, pairing its job with current progress.
 */
package app.batch

import app.ui.batch.BatchStage

data class ProcessingState(
    val job: BatchJob,
    val progress: BatchProgress,
) : BatchStage() {
    override fun toString(): String = "Processing(job=$job, progress=$progress)"
}
