// Stand-in for ktor-io's ExceptionUtilsJvmKt (shrunk io.ktor.utils.io.c0_2; ktor-io 2.3.12 served):
// b(exception, cause) = tryCopyException, handing on to the real one.
package io.ktor.utils.io;

public final class c0_2 {
    private c0_2() {}

    public static <E extends Throwable> E b(E exception, Throwable cause) {
        return ExceptionUtilsJvmKt.tryCopyException(exception, cause);
    }
}
