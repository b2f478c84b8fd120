/*
 * Value-style ProcessingState carrying the current processing phase and a float progress, with
 * equality, hash and text all built from both fields.
 */
package app.video;

import app.ui2.ProcessingState;
import video.processing.VideoProcessingPhase;

public final class InProgressRewardState extends ProcessingState {
    public final VideoProcessingPhase phase;
    public final float progress;

    public InProgressRewardState(VideoProcessingPhase videoProcessingPhase, float f2) {
        this.phase = videoProcessingPhase;
        this.progress = f2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InProgressRewardState)) {
            return false;
        }
        InProgressRewardState other = (InProgressRewardState) object;
        // Phases are compared with != and so by reference, not through equals.
        if (this.phase != other.phase) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.progress, other.progress) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null phase makes hashCode throw NullPointerException, while equals and toString accept
        // it.
        int i2 = this.phase.hashCode() * 31;
        return i2 + Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InProgress(phase=");
        stringBuilder.append(this.phase);
        stringBuilder.append(", progress=");
        stringBuilder.append(this.progress);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
