// Stand-in for the logger holder under logging.LogHolder (a logger twin): log = the one tree sk.a_2;
// logger = a diagnostics.DebugLog that also takes logClass / logMethod; static debug / warn / error.
package logging;

import android.util.Log;

public final class LogHolder {
    private LogHolder() {}

    public static final sk.a_2 log = sk.a_2.a;
    public static final Tree logger = new Tree();

    public static void debug(Object... args) { sk.a_2.print(Log.DEBUG, args); }
    public static void warn(Object... args) { sk.a_2.print(Log.WARN, args); }
    public static void error(Object... args) { sk.a_2.print(Log.ERROR, args); }

    public static final class Tree extends diagnostics.DebugLog {
        public void logClass(Object... args) { sk.a_2.a.logClass(args); }
        public void logMethod(Object... args) { sk.a_2.a.logMethod(args); }
    }
}
