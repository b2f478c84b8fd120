/*
 * Sends telemetry records through a TelemetryClient. The constructor creates the client and a
 * timestamp set to -1, meaning no send has been recorded yet. logEvent returns early while that
 * timestamp is set and no more than 30 minutes old. Otherwise it builds a one-record payload and
 * attaches a LogResultListener that receives the current elapsed time.
 */
package app.core;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class EventLogger {
    /**
     * Holds elapsed-realtime milliseconds, or -1. logEvent only reads this value and passes its
     * own current time to the listener.
     */
    public final AtomicLong lastLogTimeMs;
    public final telemetry.TelemetryClient logger;

    public EventLogger(Context context, int i) {
        // Both branches build identical state, so the value of i does not change the result.
        switch (i) {
            case 1: {
                lastLogTimeMs = new AtomicLong(-1L);
                logging.LoggingOptions lbLogger = new logging.LoggingOptions("mlkit:vision");
                logger = new telemetry.TelemetryClient(context,
                        telemetry.TelemetryClient.API,
                        lbLogger,
                        api.ApiSettings.DEFAULT);
                return;
            }
            default: {
                lastLogTimeMs = new AtomicLong(-1L);
                logging.LoggingOptions lbLogger = new logging.LoggingOptions("mlkit:vision");
                logger = new telemetry.TelemetryClient(context,
                        telemetry.TelemetryClient.API,
                        lbLogger,
                        api.ApiSettings.DEFAULT);
                return;
            }
        }
    }

    /**
     * Synchronized, so that on one logger the time check and the start of a send cannot interleave
     * across threads.
     */
    public synchronized void logEvent(int eventCode, int attachCount, long bounds, long endTime) {
        long elapsedMillis = SystemClock.elapsedRealtime();
        // elapsedRealtime keeps counting across sleep and wall-clock changes. Example: a stored
        // 1,000,000 and a current 2,500,000 differ by 1,500,000 ms. That is within the 1,800,000
        // ms window, so nothing is sent. A gap of exactly 30 minutes also counts as within the
        // window.
        if ((lastLogTimeMs.get() != -1L) && (elapsedMillis - lastLogTimeMs.get()
                <= TimeUnit.MINUTES.toMillis(30L))) return;

        // The payload holds a single InvocationRecord carrying eventCode, attachCount, bounds and
        // endTime. Its remaining slots get fixed 0, null and -1 values.
        logging.TelemetryPayload payload = new logging.TelemetryPayload(0, Arrays.asList(new logging.InvocationRecord(eventCode,
                attachCount,
                0,
                bounds,
                endTime,
                null,
                null,
                0,
                -1)));

        logger.log(payload).addListener(new LogResultListener(this, elapsedMillis, 0));
    }
}
