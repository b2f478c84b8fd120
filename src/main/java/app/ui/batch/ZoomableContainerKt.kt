/*
 * Composes a container whose modifier chain and content lambda share one holder, imageRef, created
 * fresh on each call. It builds a border paint and a fill paint and remembers a pressed flag. It
 * then passes a rounded modifier chain, made of r9.j and two r9.m_2 stages, together with an
 * r9.k_2 content lambda to dc.ed_2.a. setZoomToWidth reads the p1.d_2 held in such a holder and
 * sets the controller's zoom through r9.b_2.E.
 */
package app.ui.batch

public fun ZoomableContainer(
    modifier: i1.r_2,
    controller: r9.f_2,
    cornerRadius: Float,
    strokeWidth: Float,
    strokeColor: Long,
    accentSize: Float,
    accentColor: Long,
    accentWidth: Float,
    accentPaint: e7.u_2,
    onLayout: si.e_2,
    primaryStyle: r0.a7_2,
    secondaryStyle: r0.a7_2,
    composer: w0.l_2,
    changed: Int,
    changed1: Int
) {
    val setZoom = r9.b_2.E
    val composerImpl = composer as w0.o_2
    composerImpl.Z(-505733824)
    if ((changed and 0xe) == 0) {
        composerImpl.g(modifier)
    }
    if ((changed and 0x70) == 0) {
        composerImpl.g(controller)
    }
    if ((changed and 0x380) == 0) {
        composerImpl.d(cornerRadius)
    }
    if ((changed and 0x1c00) == 0) {
        composerImpl.d(strokeWidth)
    }
    if ((changed and 0xe000) == 0) {
        composerImpl.f(strokeColor)
    }
    if ((0x380000 and changed) == 0) {
        composerImpl.d(accentSize)
    }
    if ((0x1c00000 and changed) == 0) {
        composerImpl.f(accentColor)
    }
    if ((0xe000000 and changed) == 0) {
        composerImpl.d(accentWidth)
    }
    if ((changed1 and 0xe) == 0) {
        composerImpl.g(null)
    }
    if ((changed1 and 0x380) == 0) {
        composerImpl.i(primaryStyle)
    }
    if ((changed1 and 0x1c00) == 0) {
        composerImpl.i(setZoom)
    }
    if ((changed1 and 0xe000) == 0) {
        composerImpl.i(r9.c_2.w)
    }
    if ((0x70000 and changed1) == 0) {
        composerImpl.i(secondaryStyle)
    }
    composerImpl.T()
    val layoutCallback: si.e_2
    // onLayout is kept only when bit 0 of changed is set and composerImpl.z() is false. Otherwise
    // dj.t_2(18) replaces it.
    if ((changed and 1) != 0 && !composerImpl.z()) {
        composerImpl.R()
        layoutCallback = onLayout
    } else {
        layoutCallback = dj.t_2(18)
    }
    composerImpl.q()
    val density = composerImpl.k(h2.m1_2.h) as d3.c_2
    val imageRef = kotlin.jvm.internal.v_2(0)
    val borderPaint: e7.u_2 = p1.f0_2.h()
    // strokeWidth and accentSize are converted through density.f0 before use, while accentWidth is
    // passed to r9.k_2 unconverted.
    borderPaint.T(1)
    borderPaint.S(density.f0(strokeWidth))
    borderPaint.L(strokeColor)
    val fillPaint: e7.u_2 = p1.f0_2.h()
    // The fill color is read from controller.g.value during composition.
    fillPaint.L(p1.p_2.toLong(controller.g.value))
    val accentSizePx = density.f0(accentSize)
    composerImpl.Y(-388990188)
    // The pressed flag is created once as w0.b_2.u(false) and read back from the slot afterwards.
    var cached = composerImpl.L()
    if (cached == w0.k_2.a) {
        cached = w0.b_2.u(false)
        composerImpl.i0(cached)
    }
    val pressedState = cached as w0.v0_2
    composerImpl.p(false)
    dc.ed_2.a(
        a2.i0_2.c(
            a2.i0_2.c(
                androidx.compose.ui.layout.a_2.e(
                    cc.ba.a(modifier.d(androidx.compose.foundation.layout.c_2.a), h0.e_2.a(cornerRadius)),
                    r9.j(imageRef, layoutCallback, cornerRadius, borderPaint)
                ),
                r9.m_2(imageRef, controller, null, 0)
            ),
            r9.m_2(imageRef, controller, null, 1)
        ),
        r9.k_2(
            imageRef, controller, fillPaint, secondaryStyle, cornerRadius, primaryStyle, accentSizePx,
            accentColor, accentWidth, accentPaint, pressedState
        ),
        composerImpl,
        0
    )
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart lambda receives layoutCallback rather than onLayout, so a replaced callback
        // carries over to the next call.
        scope.d = r9.l_2(
            modifier, controller, cornerRadius, strokeWidth, strokeColor, accentSize, accentColor,
            accentWidth, accentPaint, layoutCallback, primaryStyle, secondaryStyle, changed, changed1
        )
    }
}

/** Sets the zoom so that the held image fits [viewportWidth], clamped to 0..1. */
public fun setZoomToWidth(
    imageWidth: kotlin.jvm.internal.v_2,
    controller: r9.f_2,
    viewportWidth: Float
) {
    val setZoom = r9.b_2.E
    // With no image held, the zoom is 0. For example, a viewport of 540 over an image width of
    // 1080 gives 0.5, and any image narrower than the viewport is clamped to 1.
    val image = imageWidth.w as p1.d_2?
    setZoom.invoke(
        controller,
        (if (image != null) viewportWidth / image.a.getWidth() else 0.0f).coerceIn(0.0f, 1.0f),
        true
    )
}
