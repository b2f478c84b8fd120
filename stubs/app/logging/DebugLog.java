// Stand-in for the logging facade under the name app.logging.DebugLog (one of the logger twins, messages
// stripped): static debug / info / warn / error / log, handed on to the one tree sk.a_2.
package app.logging;

import android.util.Log;

public class DebugLog {
    public static void debug(Object... args) { sk.a_2.print(Log.DEBUG, args); }
    public static void info(Object... args) { sk.a_2.print(Log.INFO, args); }
    public static void warn(Object... args) { sk.a_2.print(Log.WARN, args); }
    public static void error(Object... args) { sk.a_2.print(Log.ERROR, args); }
    public static void log(Object... args) { sk.a_2.print(Log.DEBUG, args); }
}
