// Stand-in for play-services-measurement AppMeasurementDynamiteService (not served): x = its measurement host : plain declarations of the called members only, no job runs through it
package com.google.android.gms.measurement.internal;

import app.analytics.AnalyticsHost;

public class AppMeasurementDynamiteService {
    public AnalyticsHost x;
}
