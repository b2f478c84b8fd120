// Stand-in for the logging facade under logging.Logger (a logger twin): static info / error, handed
// on to the one tree sk.a_2.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void info(Object... args) { sk.a_2.print(Log.INFO, args); }
    public static void error(Object... args) { sk.a_2.print(Log.ERROR, args); }
}
