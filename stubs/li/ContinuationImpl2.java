// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a misleading name
// (li.ContinuationImpl2: callers pass an arity and implement create/invoke): the real
// SuspendLambda through li.i_2.
package li;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl2 extends i_2 {
    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
