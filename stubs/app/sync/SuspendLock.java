// Stand-in for kotlinx.coroutines.sync.Mutex under an invented name : plain declarations of the called members only, no job runs through it (G)
package app.sync;

public interface SuspendLock {
}
