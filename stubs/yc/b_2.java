// Stand-in for kotlin.ranges.RangesKt (shrunk yc.b_2): c = coerceIn(float), d = coerceIn(int).
package yc;

import kotlin.ranges.RangesKt;

public final class b_2 {
    private b_2() {}

    public static float c(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static int d(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
}
