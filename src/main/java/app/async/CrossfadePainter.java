/*
 * Cross-fades from one painter to another over durationMillis, timed from the first frame drawn
 * rather than from construction. Each draw in i() reads the uptime clock and works out the
 * progress. It paints the outgoing painter and then the incoming one through drawPainter, with
 * alphas derived from that progress and the overall alpha set through c(). Both painters share the
 * alignment and the color filter stored by e(). Once the progress reaches 1, the outgoing painter
 * is dropped and only the target is drawn.
 */
package app.async;

import android.os.SystemClock;

import app.ui.batch.x9_2;

import e2.c1_2;

import g2.i0_2;

import w0.a1_2;
import w0.d1_2;
import w0.z0_2;

public final class CrossfadePainter extends t1.b_2 {
    public t1.b_2 from;
    public final t1.b_2 to;
    public final e2.k_2 alignment;
    public final int durationMillis;
    public final boolean reverse;
    /**
     * Starts at 0 and goes up by one for each frame drawn while the fade is still running; it
     * stops changing once the fade has finished.
     */
    public final a1_2 frameCount;

    /**
     * -1 means no frame has been drawn yet. The first call to i() replaces it with the current
     * uptime, so the fade clock starts at the first draw.
     */
    public long startTimeMillis;
    /**
     * Overall opacity set through c(). During the fade, both painters' alphas are derived from it.
     */
    public final z0_2 alpha;
    /**
     * Holds the color filter set through e(); drawPainter reads it on every call and hands it to
     * the painter being drawn.
     */
    public final d1_2 paintState;
    /**
     * Once true, i() draws only the target painter and no longer reads the clock or advances
     * frameCount.
     */
    public boolean finished;

    public CrossfadePainter(t1.b_2 from, t1.b_2 to, e2.k_2 alignment, int durationMillis, boolean reverse) {
        this.from = from;
        this.to = to;
        this.alignment = alignment;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        this.frameCount = new a1_2(0);
        this.startTimeMillis = -1L;
        this.alpha = new z0_2(1.0f);
        this.paintState = w0.b_2.u(null);
    }

    @Override
    public final void c(float alpha) {
        this.alpha.j(alpha);
    }

    @Override
    public final void e(p1.j colorFilter) {
        this.paintState.setValue(colorFilter);
    }

    @Override
    public final long h() {
        // A null painter contributes a size of 0. If either size equals the special value tested
        // below, that value is returned as is; otherwise the two sizes are combined by taking the
        // larger of each component.
        long toSize = 0;
        long fromSize = this.from != null ? this.from.h() : 0L;
        if (this.to != null) {
            toSize = this.to.h();
        }
        if (fromSize == 9205357640488583168L || toSize == 9205357640488583168L) {
            return 9205357640488583168L;
        } else {
            long fromWidth = fromSize;
            return x9_2.a(
                java.lang.Math.max(o1.e_2.d(fromWidth), o1.e_2.d(toSize)),
                java.lang.Math.max(o1.e_2.b(fromWidth), o1.e_2.b(toSize))
            );
        }
    }

    @Override
    public final void i(i0_2 drawScope) {
    if (this.finished) {
        drawPainter(drawScope, this.to, this.alpha.i());
    } else {
        long now = SystemClock.uptimeMillis();
        if (this.startTimeMillis == -1L) {
            this.startTimeMillis = now;
        }
        // Example: with durationMillis 300, 150 ms after the first frame and alpha 1, rawProgress
        // is 0.5, so fromAlpha is 0.5 for the incoming painter and toAlpha is 0.5 with reverse
        // set, or 1 without it.
        float rawProgress = (float) (now - this.startTimeMillis) / (float) this.durationMillis;
        float progress = kotlin.ranges.RangesKt.coerceIn(rawProgress, 0.0f, 1.0f);
        float fromAlpha = progress * this.alpha.i();
        float toAlpha = this.reverse ? this.alpha.i() - fromAlpha : this.alpha.i();
        // Uses the uncoerced value, so finishing depends only on elapsed time reaching the
        // duration. The last frame is still drawn with both painters.
        this.finished = rawProgress >= 1.0f;
        // The outgoing painter is drawn first, so the incoming one is layered over it. Note that
        // toAlpha goes to `from` and fromAlpha goes to `to`.
        drawPainter(drawScope, this.from, toAlpha);
        drawPainter(drawScope, this.to, fromAlpha);
        if (this.finished) {
            // Drops the outgoing painter so that later frames, which take the finished branch,
            // never refer to it again.
            this.from = null;
        } else {
            this.frameCount.j(this.frameCount.i() + 1);
        }
    }
}

public final void drawPainter(i0_2 drawScope, t1.b_2 painter, float alpha) {
    r1.b_2 drawContext = drawScope.w;
    // A null painter or a non-positive alpha draws nothing, which also skips the size work below.
    if (painter != null && !(alpha <= 0.0f)) {
        long canvasSize = drawContext.d();
        long painterSize = painter.h();
        long translatedSize = canvasSize;

        // Both sizes must be neither the special value nor rejected by o1.e_2.e; otherwise the
        // drawn size stays equal to the canvas size.
        if (painterSize != 9205357640488583168L
            && !o1.e_2.e(painterSize)
            && canvasSize != 9205357640488583168L
            && !o1.e_2.e(canvasSize)) {
            long alignmentSize = this.alignment.a(painterSize, canvasSize);
            translatedSize = c1_2.h(painterSize, alignmentSize);
        }

        d1_2 state = this.paintState;

        if (canvasSize == 9205357640488583168L || o1.e_2.e(canvasSize)) {
            // Draw without insetting
            painter.g(drawScope, translatedSize, alpha, (p1.j) state.getValue());
        } else {
            // Inset by half the size difference on each side, draw, then undo the inset
            float left = o1.e_2.d(canvasSize) - o1.e_2.d(translatedSize);
            float top = o1.e_2.b(canvasSize) - o1.e_2.b(translatedSize);
            // Example: a canvas 200 wide holding a drawn size 100 wide gives a difference of 100,
            // so the inset is 50 on each side and the painter sits centered.
            float right = left / 2;
            float bottom = top / 2;

            ((ue.c_2) drawContext.x.x).o(right, bottom, right, bottom);

            // The painter draws inside the inset area. The matching negative inset that follows
            // restores the canvas for whatever is drawn next in the same scope.
            painter.g(drawScope, translatedSize, alpha, (p1.j) state.getValue());

            ((ue.c_2) drawContext.x.x).o(-right, -bottom, -right, -bottom);
        }
    }
}
}
