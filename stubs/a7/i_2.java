// Stand-in for a library request builder of five flags (shrunk a7.i_2(kind); the library is not told
// by its one caller, app.state.SettingsSnapshot, and no served class has this shape): w, x, y, z, A
// hold the flags that app.ui.batch.te_2 is built from.
package a7;

public final class i_2 {
    public Boolean w;
    public Boolean x;
    public Boolean y;
    public Boolean z;
    public Boolean A;

    public i_2(int kind) {}
}
