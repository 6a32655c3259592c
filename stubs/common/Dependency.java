// Stand-in for ML Kit MlKitContext under an invented name : plain declarations of the called members only, no job runs through it
package common;

import android.content.Context;

public class Dependency {
    public final Context context;

    public Dependency(Context context) {
        this.context = context;
    }
}
