/*
 * Pairs a batch's photos with their effect, settings and review flag.
 */
package app.batch

data class BatchJob(
    @JvmField val photos: List<BatchReviewPhoto>,
    @JvmField val effect: BatchEffect,
    @JvmField val settings: BatchEffectSettings,
    @JvmField val reviewEnabled: Boolean,
)
