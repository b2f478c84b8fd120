/*
 * Holds a cover color, kept as a long, and an opacity as a Config value with value equality.
 * equals delegates the color check to p1.p_2.c and compares opacity with Float.compare.
 */
package app.effects;

public final class CoverEffect extends Config {
    public final long color;
    public final float opacity;

    /**
     * Arguments come opacity first and then color, the reverse of the field order.
     */
    public CoverEffect(float opacity, long color) {
        super();
        this.color = color;
        this.opacity = opacity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverEffect)) {
            return false;
        }
        CoverEffect coverEffect = (CoverEffect) obj;
        if (!p1.p_2.c(this.color, coverEffect.color)) {
            return false;
        }
        return Float.compare(this.opacity, coverEffect.opacity) == 0;
    }

    @Override
    public final int hashCode() {
        int o$iv = p1.p_2.o;
        // Example: the color hash times 31 plus the opacity hash, so swapping the two values
        // changes the result.
        return (Long.hashCode(this.color) * 31) + Float.hashCode(this.opacity);
    }

    @Override
    public final String toString() {
        // The color is printed through p1.p_2.i rather than as the raw long.
        return "Cover(color=" + p1.p_2.i(this.color) + ", opacity=" + this.opacity + ")";
    }
}
