// Stand-in for a library Provider interface (get) of PrintControlHandler's merged class.
package app.source;

public interface ObjectSource {
    Object get();
}
