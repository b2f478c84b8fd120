// Stand-in for kotlin.Result.exceptionOrNull (shrunk fi.m_2.a(result)) on a boxed result value:
// the real Result.Failure's exception, or null; failure boxes a throwable as Result.Failure.
package fi;

public final class m_2 {
    private m_2() {}

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** the boxed failed Result (kotlin.Result.Failure) of a throwable */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
