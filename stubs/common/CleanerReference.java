// Stand-in for ML Kit Cleaner's phantom reference under an invented name : plain declarations of the called members only, no job runs through it
package common;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanerReference extends PhantomReference {
    public final Set refs;

    public CleanerReference(Object referent, ReferenceQueue queue, Set refs) {
        super(referent, queue);
        this.refs = refs;
    }
}
