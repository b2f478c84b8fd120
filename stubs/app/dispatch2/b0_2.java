// Stand-in for kotlinx.coroutines builders (app.dispatch2.b0_2, twin of dj.b0_2): w = launch$default,
// handed on through dj.b0_2.
package app.dispatch2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class b0_2 {
    private b0_2() {}

    public static Job w(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return dj.b0_2.w(scope, context, start, block, defaults);
    }
}
