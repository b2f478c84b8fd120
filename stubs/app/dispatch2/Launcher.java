// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under an invented name
// (app.dispatch2.Launcher): hands on to the real launch through dj.b0_2.w.
package app.dispatch2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return dj.b0_2.w(scope, context, start, block, defaults);
    }
}
