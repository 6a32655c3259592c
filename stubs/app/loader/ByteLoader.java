// Stand-in for Glide's wrapping model loader under an invented name (PrintControlHandler's library kinds only).
package app.loader;

public class ByteLoader implements Loader {
    public final Object inner;
    public final int kind;

    public ByteLoader(Object inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }
}
