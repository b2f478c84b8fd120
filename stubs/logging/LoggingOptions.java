// Stand-in for com.google.android.gms.common.internal.TelemetryLoggingOptions (logging.LoggingOptions(api)):
// keeps the api name the real options builder sets.
package logging;

public final class LoggingOptions {
    public final String api;

    public LoggingOptions(String api) { this.api = api; }
}
