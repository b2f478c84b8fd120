/*
 * Replays a VideoExportScreensKt.LabeledRow call with a stored int, label text, a p1.p_2 icon and
 * a layout value once a composer is supplied.
 */
package app.video;

public final class StringComposable implements si.e_2 {
    public final int flags;
    public final String label;
    public final p1.p_2 icon;
    public final i1.r_2 flags2;
    public final int trailing;

    public StringComposable(int flags, String label, p1.p_2 icon, i1.r_2 flags2, int unused, int trailing) {
        this.flags = flags;
        this.label = label;
        this.icon = icon;
        this.flags2 = flags2;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.l_2 currentComposer = (w0.l_2)composer;
        // The stored flags is a plain argument to LabeledRow. w0.b_2.C always gets 1, and trailing
        // is passed last.
        int changedFlags = w0.b_2.C(1);
        VideoExportScreensKt.LabeledRow(this.flags, this.label, this.icon, this.flags2, w0.o_2.unwrap(currentComposer), changedFlags, this.trailing);
        return fi.a0_2.a;
    }
}
