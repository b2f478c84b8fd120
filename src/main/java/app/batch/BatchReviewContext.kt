/*
 * Bundles the photos under review with the shared effect settings and the selected effect.
 */
package app.batch

data class BatchReviewContext(
    val photos: List<BatchReviewPhoto>,
    val settings: BatchEffectSettings,
    val selectedEffect: EffectType
)
