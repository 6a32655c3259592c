// Stand-in for ML Kit Cleaner's cleanup loop under an invented name: drops each enqueued reference from the set until the set is empty : plain declarations of the called members only, no job runs through it
package cleanup;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {
    public final ReferenceQueue queue;
    public final Set refs;
    public final int kind;

    public ReferenceCleaner(ReferenceQueue queue, Set refs, int kind) {
        this.queue = queue;
        this.refs = refs;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (!refs.isEmpty()) {
            try {
                Reference reference = queue.remove();
                refs.remove(reference);
                reference.clear();
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
