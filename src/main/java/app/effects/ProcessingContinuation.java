/*
 * Holds the resume value for BitmapEffects.blurRenderEffect. invokeSuspend stores it, sets the
 * sign bit of state and calls blurRenderEffect again with this object as the continuation. source,
 * progress and executor are public fields that this class never writes.
 */
package app.effects;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;

import kotlin.coroutines.Continuation;
import li.ContinuationImpl;
import o4.ProgressReporter;

public final class ProcessingContinuation extends ContinuationImpl {
    public Bitmap source;
    public ProgressReporter progress;
    public ExecutorService executor;
    public Object result;
    public int state;

    public ProcessingContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return BitmapEffects.blurRenderEffect(null, 0f, this);
    }
}
