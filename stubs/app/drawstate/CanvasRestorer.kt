// Stand-in for the end of DrawScope.withTransform under the invented name
// app.drawstate.CanvasRestorer: the canvas is restored and the draw context gets its size back.
package app.drawstate

object CanvasRestorer {
    @JvmStatic fun restore(drawContext: i5.k_2, size: Long) = s.c_2.r(drawContext, size)
}
