// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name li.ContinuationImpl2 (a twin of
// li.i_2, used from Java with super(arity, completion), create, invoke and invokeSuspend): li.i_2
// itself. (The real SuspendLambda is a Function<Object>, which a raw "implements Function2" Java
// subclass may not also be.)
package li;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ContinuationImpl2 extends i_2 {
    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
