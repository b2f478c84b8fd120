/*
 * Holds a pixelation intensity as a Config value with value equality.
 */
package app.effects;

public final class PixelateEffect extends Config {
    public final float intensity;

    public PixelateEffect(float intensity) {
        super();
        this.intensity = intensity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelateEffect)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f, which agrees with
        // the hash below.
        return Float.compare(this.intensity, ((PixelateEffect) obj).intensity) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override
    public final String toString() {
        return "Pixelate(intensity=" + this.intensity + ")";
    }
}
