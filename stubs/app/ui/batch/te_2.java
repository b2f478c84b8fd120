// Stand-in for the library request a7.i_2 builds (shrunk app.ui.batch.te_2; library not told, see
// a7.i_2): keeps the builder's five flags, unset ones as false.
package app.ui.batch;

public final class te_2 {
    public final boolean w;
    public final boolean x;
    public final boolean y;
    public final boolean z;
    public final boolean A;

    public te_2(a7.i_2 builder) {
        this.w = Boolean.TRUE.equals(builder.w);
        this.x = Boolean.TRUE.equals(builder.x);
        this.y = Boolean.TRUE.equals(builder.y);
        this.z = Boolean.TRUE.equals(builder.z);
        this.A = Boolean.TRUE.equals(builder.A);
    }
}
