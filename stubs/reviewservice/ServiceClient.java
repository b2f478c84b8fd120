// Stand-in for Play Review's service connection manager (reviewservice.ServiceClient; internals not
// public): a plain minimal stand-in with the lock, the pending completions and the handler the
// review callback uses.
package reviewservice;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class ServiceClient {
    public final Object lock = new Object();
    public final Set<Object> pendingCompletions = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler handler() {
        return handler;
    }

    /** True once a call finished with nothing else pending (the real client then unbinds its service). */
    public boolean idle;

    /** Called by ClientTask once a call finished. */
    void onCallFinished() {
        synchronized (lock) {
            idle = pendingCompletions.isEmpty();
        }
    }
}
