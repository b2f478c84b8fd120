/*
 * Keeps the resume value and step label for PhotoPrepViewModel.loadBitmap. On resumption it sets
 * the top bit of label and re-enters loadBitmap with this continuation, passing null and false for
 * the other arguments.
 */
package app.batch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PhotoPrepViewModel this$0;

    public HandlerContinuation(PhotoPrepViewModel photoPrepViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = photoPrepViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBitmap(null, false, this);
    }
}
