/*
 * Creates values for a component container, with behaviour chosen by kind. Kind 0 builds a
 * PlatformInfo that pairs label with a string read from the Android context, and the wrapped
 * factory's own kind picks which string is read. Any other kind delegates to a TracingComponent's
 * factory inside a system trace section named by label. The context is fetched from the container,
 * so a Context must be registered there.
 */
package app.platforminfo;

import common.AnalyticsBundleFactory;
import components.ComponentFactory;
import components.TracingComponent;
import registry.ComponentContainer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.firebase.FirebaseCommonRegistrar;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PlatformInfoProvider implements ComponentFactory {

    // 0 selects platform-info creation; every other value selects the traced delegate.
    public final int kind;
    public final String label;
    // Either a ComponentProvider that is also an AnalyticsBundleFactory, or a TracingComponent,
    // depending on kind.
    public final Object value;

    public PlatformInfoProvider(int kind, Object value, String label) {
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0: {
                ComponentProvider provider = (ComponentProvider) value;
                Context context = (Context) container.get(Context.class);
                AnalyticsBundleFactory factory = (AnalyticsBundleFactory) provider;
                // Stays empty when the needed information is missing or no listed feature matches.
                String version = "";
                switch (factory.kind) {
                    case 19: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // For example, an app whose targetSdkVersion is 33 yields "33".
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 20: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 21: {
                        // Device form factor
                        int sdk = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        }
                        // The embedded check runs only on API 26 or higher; below that, an
                        // unmatched device keeps the empty string.
                        if (sdk >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        break;
                    }
                    default: {
                        // Reads which package installed this app; it is null when unknown, and the
                        // value then stays empty.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            // The installer name goes through FirebaseCommonRegistrar.safeValue
                            // before use.
                            version = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                    }
                }
                return new PlatformInfo(label, version);
            }
            default: {
                TracingComponent tc = (TracingComponent) value;
                try {
                    // The section name is the label, so each traced creation shows up under its
                    // own name in system traces.
                    android.os.Trace.beginSection(label);
                    return tc.factory.create(container);
                } finally {
                    // Runs in finally, so the section closes even when the delegate's create
                    // throws.
                    android.os.Trace.endSection();
                }
            }
        }
    }
}
