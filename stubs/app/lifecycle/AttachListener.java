// Stand-in for Glide's manager.LifecycleListener under an invented name (PrintControlHandler's library kinds only).
package app.lifecycle;

public interface AttachListener {
    void onStart();
}
