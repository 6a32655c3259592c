// Stand-in for Firebase Analytics AnalyticsConnectorRegistrar (declarations only; no connector exists here).
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Object();
    }
}
