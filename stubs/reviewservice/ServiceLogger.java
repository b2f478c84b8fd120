// Stand-in for Play Review's logger (reviewservice.ServiceLogger; internals not public): info hands
// on to android.util.Log under the tag.
package reviewservice;

import android.util.Log;

public final class ServiceLogger {
    private final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }
}
