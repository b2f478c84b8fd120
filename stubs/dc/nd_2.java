// Stand-in for the shrunk lifecycle-runtime-compose facade (androidx.lifecycle.compose.FlowExtKt):
// b = c = collectAsStateWithLifecycle(StateFlow) with every default; hands on to the real one and
// wraps the State it returns (w0.StateRef).
package dc;

import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;
import w0.StateRef;
import w0.o_2;
import w0.v0_2;

public final class nd_2 {
    private nd_2() {}

    public static v0_2 b(Object flow, Object composer) {
        return StateRef.wrap(FlowExtKt.collectAsStateWithLifecycle((StateFlow<?>) flow, (androidx.lifecycle.LifecycleOwner) null, null, null, o_2.unwrap(composer), 0, 7));
    }

    public static v0_2 c(Object flow, Object composer) {
        return b(flow, composer);
    }
}
