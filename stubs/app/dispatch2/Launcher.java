// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under an invented name
// (app.dispatch2.Launcher): hands on to the real launch through dj.b0_2.w.
package app.dispatch2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {}

    /** a job's state while it is active and has no handlers (kotlinx EMPTY_ACTIVE) */
    public static final Object emptyState = new Object() {
        @Override public String toString() { return "Empty{Active}"; }
    };

    /** the identity hash as hex, as coroutine debug strings show objects */
    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return dj.b0_2.w(scope, context, start, block, defaults);
    }
}
