/*
 * A BatchStage that carries the finished BatchResult; two instances are equal exactly when their
 * results are equal.
 */
package app.batch;

import app.ui.batch.BatchStage;

public final class CompletedResult extends BatchStage {
    public final BatchResult result;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedResult)) {
            return false;
        }
        CompletedResult completedResult = (CompletedResult) other;
        return this.result.equals(completedResult.result);
    }

    @Override
    public final int hashCode() {
        // Adds Boolean.hashCode(false), which is 1237, to 31 times the result's hash, in line with
        // the fixed wasCancelled=false text that toString prints.
        return Boolean.hashCode(false) + this.result.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Result(result=" + this.result + ", wasCancelled=false)";
    }

    public CompletedResult(BatchResult faceBlurBatchResult) {
        this.result = faceBlurBatchResult;
    }
}
