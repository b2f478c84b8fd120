/*
 * Rethrows a throwable, possibly replaced by the result of a helper call, without a
 * checked-exception declaration.
 */
package app.core;

public abstract class ThrowableUtils {
    public static final void throwUnwrapped(Throwable t) {
        Throwable unwrapped;
        try {
            unwrapped = io.ktor.utils.io.c0_2.b(t, t);
        } catch (Throwable e) {
            unwrapped = null;
        }
        // If the helper throws or returns null, the original t is thrown instead.
        if (unwrapped == null) {
            unwrapped = t;
        }
        // sneakyThrow throws by itself, so this throw never executes; it only tells the compiler
        // the method ends here.
        throw ThrowableUtils.<RuntimeException>sneakyThrow(unwrapped);
    }

    // Throws any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked at runtime, so any Throwable, checked or not,
        // passes through as is.
        throw (T) thrown;
    }
}
