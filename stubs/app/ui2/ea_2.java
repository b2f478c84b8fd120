// Stand-in for kotlin.ResultKt.throwOnFailure under the name app.ui2.ea_2.b (a twin): rethrows the
// exception of a failed boxed Result, the first step of every resumed state machine.
package app.ui2;

public final class ea_2 {
    private ea_2() {}

    public static void b(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
