// Stand-in for ML Kit's telemetry failure listener (app.core.LogResultListener(logger, time, kind);
// ML Kit is not served): a real OnFailureListener; a failed log records its time, so EventLogger
// waits 30 minutes before logging again.
package app.core;

import com.google.android.gms.tasks.OnFailureListener;

public final class LogResultListener implements OnFailureListener {
    private final EventLogger logger;
    private final long timeMs;
    public final int kind;

    public LogResultListener(EventLogger logger, long timeMs, int kind) {
        this.logger = logger;
        this.timeMs = timeMs;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        logger.lastLogTimeMs.set(timeMs);
    }
}
