// Stand-in for kotlinx.coroutines.internal.ThreadContextKt (shrunk ij.b_2): m =
// threadContextElements(context), the count-or-element withContextUndispatched takes.
package ij;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class b_2 {
    private b_2() {}

    public static Object m(CoroutineContext context) { return ThreadContextKt.threadContextElements(context); }
}
