// Stand-in for R8's outlined string-building helpers that landed in a0 (shrunk a0.b0_2):
// r(a, b, c, d, e) starts a StringBuilder with five parts, q(builder, value, suffix) appends two and
// returns the string. Plain java.lang.StringBuilder work.
package a0;

public final class b0_2 {
    private b0_2() {}

    public static StringBuilder r(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String q(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
