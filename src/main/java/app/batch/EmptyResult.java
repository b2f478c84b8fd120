/*
 * A BatchStage with no data, shared through the one INSTANCE.
 */
package app.batch;

import app.ui.batch.BatchStage;

public final class EmptyResult extends BatchStage {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
