// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (shrunk li.c_2): IS the real
// ContinuationImpl, the frame of a suspend function's state machine; invokeSuspend made public.
package li;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
