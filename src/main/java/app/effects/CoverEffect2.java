/*
 * Value type for a cover effect, made of a color stored as a long and an opacity float.
 */
package app.effects;


public final class CoverEffect2 extends ScanResult {
    public final long color;
    public final float opacity;

    /**
     * The argument order is opacity first, then color, which is the reverse of the field order.
     */
    public CoverEffect2(float f, long j) {
        this.color = j;
        this.opacity = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverEffect2)) {
            return false;
        }

        CoverEffect2 coverEffect2 = ((CoverEffect2) obj);

        // Colors are compared through p1.p_2.c, and opacity is compared with Float.compare only
        // when the colors match.
        boolean colorsEqual = p1.p_2.c(this.color, coverEffect2.color);
        if (!colorsEqual) {
            return false;
        }

        boolean opacityEqual = Float.compare(this.opacity, coverEffect2.opacity) == 0;
        return opacityEqual;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the color hash plus the opacity hash.
        return (Long.hashCode(this.color) * 31) + Float.hashCode(this.opacity);
    }

    @Override
    public final String toString() {
        return "Cover(color=" + ((Object) p1.p_2.i(this.color)) + ", opacity=" + this.opacity + ")";
    }
}
