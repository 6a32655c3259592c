// Stand-in for a library Function interface (apply) of PrintControlHandler's merged class.
package app.functions;

public interface ValueCallback {
    Object apply(Object value);
}
