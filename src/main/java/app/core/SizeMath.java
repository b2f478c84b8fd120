/*
 * Computes constraints whose width is the ceiling of attachCount, clamped into the incoming width
 * range. The upper end of that range stays unbounded unless softWrap is on or bounds is 2, 4 or 5.
 */
package app.core;

public abstract class SizeMath {
    public static final long resolveSize(long constraints, boolean softWrap, int bounds, float attachCount) {
        boolean attachNode = true;
        int availableBounds;
        if (!softWrap) {
            if ((bounds != 2) && (bounds != 4) && (bounds != 5)) {
                attachNode = false;
            }
        }
        // Example: minWidth 0, a bounded maxWidth of 30, softWrap true and attachCount 37.2 give a
        // cap of 30; the ceiling 38 is clamped to 30. With softWrap false and bounds 1, the cap is
        // Integer.MAX_VALUE and the width is 38.
        if (!(attachNode && units.SizeFlags.hasBoundedWidth(constraints))) {
            availableBounds = Integer.MAX_VALUE;
        } else {
            availableBounds = units.SizeFlags.getMaxWidth(constraints);
        }

        int preferredSize;
        // When minWidth equals the cap, the range holds a single value, which is used without
        // rounding or clamping.
        if (units.SizeFlags.getMinWidth(constraints) != availableBounds) {
            preferredSize = numbers.MathUtil.coerceIn(floats.FloatRounding.ceilToInt(attachCount),
                    units.SizeFlags.getMinWidth(constraints),
                    availableBounds);
        } else {
            preferredSize = availableBounds;
        }

        // The result packs 0, preferredSize, 0 and the incoming max height, so only the height
        // limit carries over from constraints.
        return util.ConstraintsFactory.create(0, preferredSize, 0, units.SizeFlags.getMaxHeight(constraints));
    }
}
