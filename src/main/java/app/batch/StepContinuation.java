/*
 * Keeps the resume value and step label for PhotoPrepViewModel.buildReviewItem. On resumption it
 * sets the top bit of label and re-enters buildReviewItem with this continuation, passing null,
 * null, 0L, null and null for the other arguments.
 */
package app.batch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PhotoPrepViewModel this$0;

    public StepContinuation(PhotoPrepViewModel photoPrepViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = photoPrepViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildReviewItem(null, null, 0L, null, null, this);
    }
}
