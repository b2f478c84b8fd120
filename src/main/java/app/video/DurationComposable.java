/*
 * Holds the arguments for one VideoExportScreensKt.Card call and replays them once a composer is
 * supplied. The stored e1.e_2 is cast to a Kotlin Function3, and the composer goes through
 * w0.o_2.unwrap. flags and trailing are the last two arguments.
 */
package app.video;


public final class DurationComposable implements si.e_2 {
    public final i1.r_2 flags2;
    public final androidx.compose.foundation.layout.PaddingValues shape;
    public final androidx.compose.foundation.layout.Arrangement.Vertical style;
    public final i1.d_2 color;
    public final long duration;
    public final float alpha;
    public final e1.e_2 modifier;
    public final int flags;
    public final int trailing;

    public DurationComposable(i1.r_2 flags2, androidx.compose.foundation.layout.PaddingValues shape, androidx.compose.foundation.layout.Arrangement.Vertical style, i1.d_2 color, long duration, float alpha, e1.e_2 modifier, int flags, int trailing) {
        this.flags2 = flags2;
        this.shape = shape;
        this.style = style;
        this.color = color;
        this.duration = duration;
        this.alpha = alpha;
        this.modifier = modifier;
        this.flags = flags;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.l_2 currentComposer = (w0.l_2)composer;
        // The lowest bit of flags is forced on before w0.b_2.C, so 4 becomes 5 and 5 stays 5. The
        // second invoke argument is never read.
        int changedFlags = w0.b_2.C(this.flags | 1);
        VideoExportScreensKt.Card(
            this.flags2,
            this.shape,
            this.style,
            this.color,
            this.duration,
            this.alpha,
            (kotlin.jvm.functions.Function3) this.modifier,
            w0.o_2.unwrap(currentComposer),
            changedFlags,
            this.trailing
        );
        return fi.a0_2.a;
    }
}
