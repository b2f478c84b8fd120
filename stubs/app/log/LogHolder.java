// Stand-in for the logger holder under app.log.LogHolder (a logger twin): static debug / warn /
// error, handed on to the one tree sk.a_2.
package app.log;

import android.util.Log;

public final class LogHolder {
    private LogHolder() {}

    public static void debug(Object... args) { sk.a_2.print(Log.DEBUG, args); }
    public static void warn(Object... args) { sk.a_2.print(Log.WARN, args); }
    public static void error(Object... args) { sk.a_2.print(Log.ERROR, args); }
}
