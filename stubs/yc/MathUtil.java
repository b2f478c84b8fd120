// Stand-in for kotlin.ranges.RangesKt.coerceIn under an invented name (yc.MathUtil.clamp).
package yc;

import kotlin.ranges.RangesKt;

public final class MathUtil {
    private MathUtil() {}

    public static float clamp(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static int clamp(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
}
