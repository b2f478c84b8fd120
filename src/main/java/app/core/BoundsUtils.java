package app.core;

public abstract class BoundsUtils {
    public static final geometry.FloatRect computeRect(coordinates.LayoutCoords layoutCoordinates) {
        geometry.FloatRect boundingBox = coordinates.LayoutBounds.boundsOf(layoutCoordinates);

        // Only the two corners are mapped to window coordinates; each packed offset holds x in the
        // high 32 bits and y in the low.
        long topLeftOffset = layoutCoordinates.localToWindow(boundingBox.topLeft());
        long bottomRightOffset = layoutCoordinates.localToWindow(boundingBox.bottomRight());

        float left = Float.intBitsToFloat((int)(topLeftOffset >> 32));
        float top = Float.intBitsToFloat((int)(topLeftOffset & 0xFFFFFFFFL));

        float right = Float.intBitsToFloat((int)(bottomRightOffset >> 32));
        float bottom = Float.intBitsToFloat((int)(bottomRightOffset & 0xFFFFFFFFL));

        return new geometry.FloatRect(left, top, right, bottom);
    }
}
