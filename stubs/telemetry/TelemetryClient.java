// Stand-in for Play services' TelemetryLoggingClient implementation (telemetry.TelemetryClient(context,
// API, options, settings); play-services-base served): hands on to the real
// TelemetryLogging.getClient(context, options with the api name); log gives the real Task, and
// addListener hands the failure listener on to it.
package telemetry;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient {
    /** The Api the real client is built for; the real client knows its own. */
    public static final Object API = "ClientTelemetry.API";

    private final TelemetryLoggingClient real;

    public TelemetryClient(Context context, Object api, logging.LoggingOptions options, Object settings) {
        real = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder().setApi(options.api).build());
    }

    public Pending log(TelemetryData data) {
        return new Pending(real.log(data));
    }

    /** The Task of one log call. */
    public static final class Pending {
        public final Task<Void> task;

        Pending(Task<Void> task) {
            this.task = task;
        }

        public Task<Void> addListener(OnFailureListener listener) {
            return task.addOnFailureListener(listener);
        }
    }
}
