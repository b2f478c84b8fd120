// Stand-in for the logger holder under app.app.log.LogHolder (a logger twin): log / logger / tree are the one
// tree sk.a_2.
package app.app.log;

public final class LogHolder {
    private LogHolder() {}

    public static final sk.a_2 log = sk.a_2.a;
    public static final sk.a_2 logger = sk.a_2.a;
    public static final sk.a_2 tree = sk.a_2.a;
}
