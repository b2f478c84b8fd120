// Stand-in for the cache field of material-icons' Icons.Filled.Lock (shrunk app.ui.batch.z0_2.a,
// the library's private _lock): the ImageVector once built by its first caller, null until then.
package app.ui.batch;

@SuppressWarnings("unused")
public final class z0_2 {
    public static u1.f_2 a;

    private z0_2() {
    }
}
