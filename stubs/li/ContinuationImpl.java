// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its plain name
// (li.ContinuationImpl), used from Java only: IS the real ContinuationImpl, the frame of a suspend
// function's state machine.
package li;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
