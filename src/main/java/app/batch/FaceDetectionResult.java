/*
 * Value holder pairing a list of detected faces with an image size packed into a long; equals,
 * hashCode and toString all read both fields.
 */
package app.batch;

import java.util.ArrayList;

public final class FaceDetectionResult {
    public final ArrayList faces;
    public final long imageSize;

    public FaceDetectionResult(ArrayList faces, long imageSize) {
        this.faces = faces;
        this.imageSize = imageSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceDetectionResult)) {
            return false;
        }
        FaceDetectionResult faceDetectionResult = (FaceDetectionResult) other;
        // Faces are compared with ArrayList.equals, element by element and in order. Sizes are
        // compared and printed through d3.l_2, while hashCode hashes the raw long.
        return this.faces.equals(faceDetectionResult.faces) && d3.l_2.a(this.imageSize, faceDetectionResult.imageSize);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.imageSize) + this.faces.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String size = d3.l_2.b(this.imageSize);
        return "FaceDetectionResult(faces=" + this.faces + ", imageSize=" + size + ")";
    }
}
