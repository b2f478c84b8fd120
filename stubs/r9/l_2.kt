// Stand-in for colorpicker-compose's brightness slider restart block (shrunk r9.l_2; not served):
// composes app.ui.batch.ZoomableContainer again with the same arguments.
@file:Suppress("ClassName")
package r9

class l_2(
    private val modifier: i1.r_2,
    private val controller: f_2,
    private val cornerRadius: Float,
    private val strokeWidth: Float,
    private val strokeColor: Long,
    private val accentSize: Float,
    private val accentColor: Long,
    private val accentWidth: Float,
    private val accentPaint: e7.u_2,
    private val onLayout: si.e_2,
    private val primaryStyle: r0.a7_2,
    private val secondaryStyle: r0.a7_2,
    private val changed: Int,
    private val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        app.ui.batch.ZoomableContainer(
            modifier, controller, cornerRadius, strokeWidth, strokeColor, accentSize, accentColor, accentWidth,
            accentPaint, onLayout, primaryStyle, secondaryStyle, composer as w0.l_2, w0.b_2.C(changed or 1), w0.b_2.C(changed1)
        )
        return Unit
    }
}
