/*
 * Finds the window-space, axis-aligned rectangle that covers a layout's local bounds. It maps all
 * four corners through localToWindow and takes the smallest and largest x and y among them.
 */
package app.core;

public abstract class BoundsUtils {
    public static final geometry.FloatRect computeRect(coordinates.LayoutCoords layoutCoordinates) {
        // These are the layout's bounds in its own local space; only the corners mapped below
        // leave that space.
        geometry.FloatRect boundingBox = coordinates.LayoutBounds.boundsOf(layoutCoordinates);

        // All four corners are mapped to window coordinates, as a rotated or mirrored layout can
        // turn or swap them; each packed offset holds x in the high 32 bits and y in the low.
        long topLeftOffset = layoutCoordinates.localToWindow(boundingBox.topLeft());
        long topRightOffset = layoutCoordinates.localToWindow(boundingBox.topRight());
        long bottomLeftOffset = layoutCoordinates.localToWindow(boundingBox.bottomLeft());
        long bottomRightOffset = layoutCoordinates.localToWindow(boundingBox.bottomRight());

        float topLeftX = Float.intBitsToFloat((int)(topLeftOffset >> 32));
        float topLeftY = Float.intBitsToFloat((int)(topLeftOffset & 0xFFFFFFFFL));

        float bottomRightX = Float.intBitsToFloat((int)(bottomRightOffset >> 32));
        float bottomRightY = Float.intBitsToFloat((int)(bottomRightOffset & 0xFFFFFFFFL));

        float topRightX = Float.intBitsToFloat((int)(topRightOffset >> 32));
        float topRightY = Float.intBitsToFloat((int)(topRightOffset & 0xFFFFFFFFL));
        float bottomLeftX = Float.intBitsToFloat((int)(bottomLeftOffset >> 32));
        float bottomLeftY = Float.intBitsToFloat((int)(bottomLeftOffset & 0xFFFFFFFFL));

        // The arguments are min x, min y, max x and max y over all four mapped corners, so corner
        // order does not matter. Example: corners mapped to (10,5), (10,15), (0,5) and (0,15) give
        // the rect (0, 5, 10, 15), even though the top-left corner ended up at the top-right.
        return new geometry.FloatRect(
                Math.min(Math.min(topLeftX, bottomRightX), Math.min(topRightX, bottomLeftX)),
                Math.min(Math.min(topLeftY, bottomRightY), Math.min(topRightY, bottomLeftY)),
                Math.max(Math.max(topLeftX, bottomRightX), Math.max(topRightX, bottomLeftX)),
                Math.max(Math.max(topLeftY, bottomRightY), Math.max(topRightY, bottomLeftY)));
    }
}
