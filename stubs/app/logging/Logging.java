// Stand-in for the logger holder under app.logging.Logging (a logger twin): tree = the one tree sk.a_2.
package app.logging;

public final class Logging {
    private Logging() {}

    public static final sk.a_2 tree = sk.a_2.a;
}
