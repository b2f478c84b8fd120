// Stand-in for kotlin.ResultKt under the name app.ui2.ea_2 (a twin): b = throwOnFailure rethrows the
// exception of a failed boxed Result, the first step of every resumed state machine; a = createFailure.
package app.ui2;

public final class ea_2 {
    private ea_2() {}

    public static void b(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    /** createFailure: the boxed failed Result of a throwable */
    public static Object a(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
