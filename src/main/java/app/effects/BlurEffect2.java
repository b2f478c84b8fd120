/*
 * Value type holding one blur intensity; equality, hashing and text output depend only on that
 * float.
 */
package app.effects;

public final class BlurEffect2 extends ScanResult {
    public final float intensity;

    public BlurEffect2(float f) {
        this.intensity = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with Float.hashCode.
            return (obj instanceof BlurEffect2) && Float.compare(this.intensity, ((BlurEffect2) obj).intensity) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override
    public final String toString() {
        return "Blur(intensity=" + this.intensity + ")";
    }
}
