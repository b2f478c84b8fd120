// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (shrunk dj.i_2(resumeMode, delegate),
// the body of suspendCancellableCoroutine): IS the real class; s = initCancellability,
// r = getResult, u = invokeOnCancellation. resumeWith is the real one.
package dj;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i_2 extends CancellableContinuationImpl {
    public i_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void s() {
        initCancellability();
    }

    public Object r() {
        return getResult();
    }

    /** invokeOnCancellation(handler) */
    public void u(kotlin.jvm.functions.Function1 handler) {
        invokeOnCancellation(handler);
    }
}
