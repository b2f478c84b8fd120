// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowKt (shrunk hj.c_2): b =
// withContextUndispatched(context, value, countOrElement, block), a suspend function (Kotlin
// callers pass no continuation; it is the last parameter here).
package hj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 {
    private c_2() {}

    public static Object b(CoroutineContext context, Object value, Object countOrElement, Object block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, (Function2) block, continuation);
    }
}
