// Stand-in for Play services' telemetry options.
package options;

public final class TelemetryOptions {
}
