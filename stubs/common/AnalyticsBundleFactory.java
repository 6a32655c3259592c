// Stand-in for an R8-merged firebase-common lambda class under an invented name (kinds 19 target SDK, 20 min SDK, 21 device form factor, other installer: the VersionExtractors of FirebaseCommonRegistrar) : plain declarations of the called members only, no job runs through it
package common;

import app.platforminfo.ComponentProvider;

public class AnalyticsBundleFactory implements ComponentProvider {
    public final int kind;

    public AnalyticsBundleFactory(int kind) {
        this.kind = kind;
    }
}
