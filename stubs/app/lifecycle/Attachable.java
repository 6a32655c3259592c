// Stand-in for Glide's manager.Lifecycle under an invented name (PrintControlHandler's library kinds only).
package app.lifecycle;

public interface Attachable {
    void onAttach(AttachListener listener);

    void release(AttachListener listener);
}
