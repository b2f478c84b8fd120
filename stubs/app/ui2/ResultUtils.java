// Stand-in for kotlin.ResultKt.throwOnFailure under the name app.ui2.ResultUtils.throwOnFailure (a twin): rethrows the
// exception of a failed boxed Result, the first step of every resumed state machine.
package app.ui2;

public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
