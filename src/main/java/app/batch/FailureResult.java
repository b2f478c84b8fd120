/*
 * Data-free BatchStage singleton; ViewModelActionRunner stores it and StateBranchCollector tests
 * for it.
 */
package app.batch;

import app.ui.batch.BatchStage;

public final class FailureResult extends BatchStage {
    public static final FailureResult INSTANCE = new FailureResult();
}
