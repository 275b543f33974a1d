// Stand-in for Play services' telemetry features: the features that the telemetry client needs.
package features;

import common.Feature;

public final class ClientFeatures {
    public static final Feature[] ALL = {new Feature("client_telemetry")};
}
