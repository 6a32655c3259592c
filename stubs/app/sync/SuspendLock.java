// Stand-in for kotlinx.coroutines.sync.Mutex under an invented name : plain declarations of the called members only, no job runs through it
package app.sync;

public interface SuspendLock {
}
