/*
 * A BatchStage for the review step, holding its review context.
 */
package app.batch

import app.ui.batch.BatchStage

data class ReviewState(
    val context: BatchReviewContext,
) : BatchStage() {
    override fun toString(): String = "Review(context=$context)"
}
