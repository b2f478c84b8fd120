/*
 * Holds the resume value for BitmapEffects.decodeUri. invokeSuspend stores that value, sets the
 * sign bit of state while keeping its low bits, and calls decodeUri again with this object as the
 * continuation and null, 0 and false for the other arguments.
 */
package app.effects;

import li.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final BitmapEffects owner;

    public Object result;
    public int state;

    public LoadContinuation(BitmapEffects bitmapEffects, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = bitmapEffects;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.decodeUri(null, null, 0, false, this);
    }
}
