// Stand-in for the Timber-like logging facade (shrunk ic.y_2, messages stripped): j = debug,
// n = info, s and t = warn, u and l = error; hands on to the one tree sk.a_2.
package ic;

import android.util.Log;

public final class y_2 {
    private y_2() {}

    public static void j(Object... args) { sk.a_2.print(Log.DEBUG, args); }
    public static void n(Object... args) { sk.a_2.print(Log.INFO, args); }
    public static void s(Object... args) { sk.a_2.print(Log.WARN, args); }
    public static void u(Object... args) { sk.a_2.print(Log.ERROR, args); }
    public static void t(Object... args) { sk.a_2.print(Log.WARN, args); }
    public static void l(Object... args) { sk.a_2.print(Log.ERROR, args); }
}
