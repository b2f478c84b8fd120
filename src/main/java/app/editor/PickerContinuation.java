/*
 * Continuation for ChainedFlowCollector.applyBitmap. When resumed, it stores the result, sets the
 * sign bit of label and calls applyBitmap again, passing itself and null as the first argument.
 */
package app.editor;

public final class PickerContinuation extends li.c_2 {
    public Object result;
    public int label;

    public w0.v0_2 state;

    public kotlinx.coroutines.sync.Mutex job;

    public final ChainedFlowCollector picker;

    public PickerContinuation(ChainedFlowCollector chainedFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.picker = chainedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the high bit of label, leaving its lower bits untouched
        // for applyBitmap to read.
        this.label |= Integer.MIN_VALUE;
        return this.picker.applyBitmap(null, this);
    }
}
