// Plain JVM casts for r0.RealCall: Kotlin's `x as Function3` checks the arity through
// TypeIntrinsics, which reports 2 for an e1.e_2 (it is a Function2 first), so the stand-ins that hand
// an e1.e_2 on as Function3/Function4 content cast here instead.
package r0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Casts {
    private Casts() {}

    @SuppressWarnings("unchecked")
    public static <A, B, C, R> Function3<A, B, C, R> f3(Object o) {
        return (Function3<A, B, C, R>) o;
    }

    @SuppressWarnings("unchecked")
    public static <A, B, R> Function2<A, B, R> f2(Object o) {
        return (Function2<A, B, R>) o;
    }
}
