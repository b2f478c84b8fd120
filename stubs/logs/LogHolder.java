// Stand-in for the logger holder under logs.LogHolder (a logger twin): log = the static facade
// logging.DebugLog.
package logs;

public final class LogHolder {
    private LogHolder() {}

    public static final logging.DebugLog log = new logging.DebugLog();
}
