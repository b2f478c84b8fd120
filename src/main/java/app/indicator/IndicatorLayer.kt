package app.indicator

/**
 * The graphics-layer block of a navigation item's selection indicator: the layer's alpha follows
 * [progress] (a State<Float> of the indicator's show animation). [kind] 2 is the navigation bar's.
 */
class IndicatorLayer(
    @JvmField val progress: w0.g2_2,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as p1.g0_2).alpha = (progress.value as Number).toFloat()
        return Unit
    }
}
