// Stand-in for R8's outlined StringBuilder helpers that landed under
// com.google.android.gms.internal.measurement.u5_2: m(s) starts a builder, f(i, s, builder) appends
// s and i and returns the text, k(builder, a, b, c) appends three parts and returns the text.
package com.google.android.gms.internal.measurement;

public final class u5_2 {
    private u5_2() {}

    public static StringBuilder m(String start) { return new StringBuilder(start); }

    public static String f(int value, String text, StringBuilder builder) { return builder.append(text).append(value).toString(); }

    public static String k(StringBuilder builder, Object a, Object b, Object c) { return builder.append(a).append(b).append(c).toString(); }
}
