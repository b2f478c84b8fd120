/*
 * Tests whether a position in root coordinates lies inside a handle node's rectangle. That
 * rectangle is the node's root offset plus its integer size, with every edge inclusive.
 */
package app.core;

public abstract class SelectionHitTest {
    public static final boolean containsPoint(modifiers.HandleModifierNode handleNode, long position) {
        layoutnodes.Coordinator resolvedScope;
        long size;
        float left;
        float top;
        float right;
        float bottom;
        float pointX;
        float pointY;

        boolean isAttached = handleNode.nodeState.isAttached;
        if (!isAttached) {
            // A detached node returns false before its layout node is looked up.
            return false;
        }

        resolvedScope = (layoutnodes.Coordinator) layoutnodes.NodeLookup.requireLayoutNode(handleNode).nodes.outerCoordinator;

        // A detached coordinator tail also gives false, before any coordinates are read.
        if (!resolvedScope.tail.isAttached) {
            return false;
        }

        // Maps local (0,0) into root space. The result packs x in the high 32 bits and y in the
        // low 32, each stored as float bits.
        long offset = resolvedScope.localToRoot(0L);

        left = Float.intBitsToFloat((int)(offset >> 32));
        top = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));

        size = handleNode.size;
        // size packs an integer width in the high half and an integer height in the low half, so
        // it is cast, not bit-converted.
        right = left + (int)(size >> 32);
        bottom = top + (int)(size & 0xFFFFFFFFL);

        pointX = Float.intBitsToFloat((int)(position >> 32));

        // Edges are inclusive: with offset (10,20) and size (100,40), the point (110,60) is
        // inside. y is only unpacked after x passes.
        boolean isWithinHorizontalBounds = (left <= pointX) && pointX <= right;
        if (!isWithinHorizontalBounds) {
            return false;
        }

        pointY = Float.intBitsToFloat((int)(position & 0xFFFFFFFFL));

        boolean isWithinVerticalBounds = (top <= pointY) && pointY <= bottom;
        return isWithinVerticalBounds;
    }
}
