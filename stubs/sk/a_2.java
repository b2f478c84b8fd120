// Stand-in for the app's logging tree (shrunk sk.a_2, a Timber-like Tree whose messages the shrinker
// stripped; a = the planted tree). Every call writes what arguments are left to android.util.Log
// (tag "BlurFace") at the call's level. One logger behind all the LogHolder twins.
package sk;

import android.util.Log;
import java.util.Arrays;

public class a_2 {
    public static final a_2 a = new a_2();

    public static void print(int priority, Object[] args) {
        Object[] shown = args == null ? new Object[0] : args;
        Throwable t = null;
        if (shown.length > 0 && shown[shown.length - 1] instanceof Throwable) t = (Throwable) shown[shown.length - 1];
        String msg = shown.length == 1 ? String.valueOf(shown[0]) : Arrays.toString(shown);
        Log.println(priority, "BlurFace", t == null ? msg : msg + "\n" + Log.getStackTraceString(t));
    }

    public void n(Object... args) { print(Log.INFO, args); }
    public void debug(Object... args) { print(Log.DEBUG, args); }
    public void info(Object... args) { print(Log.INFO, args); }
    public void warn(Object... args) { print(Log.WARN, args); }
    public void error(Object... args) { print(Log.ERROR, args); }
    public void log(Object... args) { print(Log.DEBUG, args); }
    public void logInfo(Object... args) { print(Log.INFO, args); }
    public void logWarning(Object... args) { print(Log.WARN, args); }
    public void logMethod(Object... args) { print(Log.DEBUG, args); }
    public void logClass(Object... args) { print(Log.DEBUG, args); }
}
