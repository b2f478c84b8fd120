// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its plain name
// (li.ContinuationImpl, twin of li.c_2): the real ContinuationImpl through li.c_2.
package li;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
