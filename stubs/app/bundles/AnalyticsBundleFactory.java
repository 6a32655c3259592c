// Stand-in for Firebase components ComponentFactory (renamed), for CompatBridge (declarations only).
package app.bundles;

import com.google.firebase.components.ComponentContainer;

public interface AnalyticsBundleFactory {
    Object create(ComponentContainer container);
}
