package app.ui.batch

import app.batch.EmptyResult
import app.batch.FailureResult

/**
 * The stage of a batch run: Selection (FailureResult: picking photos and settings), preparing
 * (EmptyResult: photos load and faces are found, the processing screen shows the progress),
 * Review (ReviewState), Processing (ProcessingState) and Result (CompletedResult). A failed
 * preparation goes back to Selection with BatchUiState.errorMessage set, which the setup screen
 * shows.
 */
abstract class BatchStage {
    companion object {
        // Getters, not fields: the singletons extend this class and are made after it.
        @JvmStatic val Selection: BatchStage get() = FailureResult.INSTANCE
        @JvmStatic val PROCESSING: BatchStage get() = EmptyResult.INSTANCE
        @JvmStatic val ERROR: BatchStage get() = FailureResult.INSTANCE
    }
}
