// Stand-in for com.google.android.gms.common.internal.TelemetryData (logging.TelemetryPayload): IS
// the real class.
package logging;

import java.util.List;

public class TelemetryPayload extends com.google.android.gms.common.internal.TelemetryData {
    public TelemetryPayload(int telemetryConfigVersion, List invocations) { super(telemetryConfigVersion, invocations); }
}
