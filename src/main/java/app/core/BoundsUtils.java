package app.core;

public abstract class BoundsUtils {
    public static final geometry.FloatRect computeRect(coordinates.LayoutCoords layoutCoordinates) {
        geometry.FloatRect boundingBox = coordinates.LayoutBounds.boundsOf(layoutCoordinates);

        // All four corners are mapped to window coordinates, as a rotated or mirrored layout can
        // turn or swap them; each packed offset holds x in the high 32 bits and y in the low.
        long topLeftOffset = layoutCoordinates.localToWindow(boundingBox.topLeft());
        long topRightOffset = layoutCoordinates.localToWindow(boundingBox.topRight());
        long bottomLeftOffset = layoutCoordinates.localToWindow(boundingBox.bottomLeft());
        long bottomRightOffset = layoutCoordinates.localToWindow(boundingBox.bottomRight());

        float left = Float.intBitsToFloat((int)(topLeftOffset >> 32));
        float top = Float.intBitsToFloat((int)(topLeftOffset & 0xFFFFFFFFL));

        float right = Float.intBitsToFloat((int)(bottomRightOffset >> 32));
        float bottom = Float.intBitsToFloat((int)(bottomRightOffset & 0xFFFFFFFFL));

        float topRightX = Float.intBitsToFloat((int)(topRightOffset >> 32));
        float topRightY = Float.intBitsToFloat((int)(topRightOffset & 0xFFFFFFFFL));
        float bottomLeftX = Float.intBitsToFloat((int)(bottomLeftOffset >> 32));
        float bottomLeftY = Float.intBitsToFloat((int)(bottomLeftOffset & 0xFFFFFFFFL));

        return new geometry.FloatRect(
                Math.min(Math.min(left, right), Math.min(topRightX, bottomLeftX)),
                Math.min(Math.min(top, bottom), Math.min(topRightY, bottomLeftY)),
                Math.max(Math.max(left, right), Math.max(topRightX, bottomLeftX)),
                Math.max(Math.max(top, bottom), Math.max(topRightY, bottomLeftY)));
    }
}
