// Stand-in for ML Kit Cleaner (reference queue + live references) under an invented name : plain declarations of the called members only, no job runs through it
package common;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ReferenceHolder {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Set refs = Collections.newSetFromMap(new ConcurrentHashMap());
}
