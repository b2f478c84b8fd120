/*
 * Defers a call to VideoExportScreensKt.ContentSurface until a composer is supplied. It passes the
 * stored layout value, duration and alpha, and casts the stored e1.e_2 to a Kotlin Function2.
 */
package app.video;

public final class LongComposable implements si.e_2 {
    public final i1.r_2 flags;
    public final long duration;
    public final float alpha;
    public final e1.e_2 color;
    public final int flags2;
    public final int trailing;

    public LongComposable(i1.r_2 flags, long duration, float alpha, e1.e_2 color, int flags2, int trailing) {
        this.flags = flags;
        this.duration = duration;
        this.alpha = alpha;
        this.color = color;
        this.flags2 = flags2;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.l_2 currentComposer = (w0.l_2)composer;
        // Here flags2, not flags, is the int whose bit 0 is set for w0.b_2.C. trailing goes
        // through as the final argument.
        int changedFlags = w0.b_2.C(this.flags2 | 1);
        VideoExportScreensKt.ContentSurface(
            this.flags, this.duration, this.alpha, (kotlin.jvm.functions.Function2) this.color, w0.o_2.unwrap(currentComposer), changedFlags, this.trailing
        );
        return fi.a0_2.a;
    }
}
