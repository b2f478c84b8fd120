// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk li.i_2): IS the real
// SuspendLambda (Java may extend the Kotlin-internal class), so kotlinx.coroutines starts and
// resumes the project's decompiled state machines as its own: create(value, completion) and
// invokeSuspend(result) are the real hooks; invokeSuspend is made public for the project's overrides.
package li;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** raw return type, so project overrides may return Continuation<*> */
    @Override
    @SuppressWarnings("rawtypes")
    public Continuation create(Object value, Continuation completion) {
        return super.create(value, completion);
    }
}
