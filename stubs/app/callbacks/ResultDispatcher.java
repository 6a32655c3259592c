// Stand-in marker for a library interface of PrintControlHandler's merged class (no member is called).
package app.callbacks;

public interface ResultDispatcher {
}
