/*
 * Holds a pixelation intensity as a ScanResult value with Float.compare equality.
 */
package app.effects;

public final class PixelateFilter extends ScanResult {
    public final float intensity;

    public PixelateFilter(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelateFilter)) {
            return false;
        }
        return Float.compare(this.intensity, ((PixelateFilter) obj).intensity) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override
    public final String toString() {
        // The text matches PixelateEffect's, but equals checks instanceof, so the two types are
        // never equal to each other.
        return "Pixelate(intensity=" + this.intensity + ")";
    }
}
