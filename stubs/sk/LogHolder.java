// Stand-in for the logger holder under sk.LogHolder (a logger twin): log = the static facade
// ic.DebugLog (Java callers), logger = the one tree sk.a_2.
package sk;

public final class LogHolder {
    private LogHolder() {}

    public static final ic.DebugLog log = new ic.DebugLog();
    public static final a_2 logger = a_2.a;
}
