// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its plain name (li.SuspendLambda,
// twin of li.i_2): the real SuspendLambda through li.i_2.
package li;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
