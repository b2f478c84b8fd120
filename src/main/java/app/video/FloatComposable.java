/*
 * Stores the arguments for OptionComposables.INSTANCE.SurfaceCard and calls it when invoked with a
 * composer, casting the stored e1.e_2 to a Kotlin Function3. The shape here is an l1_2 value, not
 * the PaddingValues that the Card wrapper takes.
 */
package app.video;

import a0.l1_2;

public final class FloatComposable implements si.e_2 {
    public final i1.r_2 flags2;
    public final l1_2 shape;
    public final androidx.compose.foundation.layout.Arrangement.Vertical style;
    public final float elevation;
    public final e1.e_2 modifier;
    public final int flags;
    public final int trailing;

    public FloatComposable(i1.r_2 flags2, l1_2 shape, androidx.compose.foundation.layout.Arrangement.Vertical style, float elevation, e1.e_2 modifier, int flags, int trailing) {
        this.flags2 = flags2;
        this.shape = shape;
        this.style = style;
        this.elevation = elevation;
        this.modifier = modifier;
        this.flags = flags;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.l_2 currentComposer = (w0.l_2)composer;
        // Bit 0 of flags is set before w0.b_2.C, so 6 becomes 7. trailing is passed through
        // untouched.
        int changedFlags = w0.b_2.C(this.flags | 1);
        OptionComposables.INSTANCE.SurfaceCard(
            this.flags2,
            this.shape,
            this.style,
            this.elevation,
            (kotlin.jvm.functions.Function3) this.modifier,
            w0.o_2.unwrap(currentComposer),
            changedFlags,
            this.trailing
        );
        return fi.a0_2.a;
    }
}
