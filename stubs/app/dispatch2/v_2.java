// Stand-in for kotlinx.coroutines' CoroutineDispatcher under the shrunk name app.dispatch2.v_2: x is
// its companion key (CoroutineDispatcher.Key), the real one, to read a context's dispatcher.
package app.dispatch2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class v_2 {
    private v_2() {}

    public static final CoroutineContext.Key<CoroutineDispatcher> x = CoroutineDispatcher.Key;
}
