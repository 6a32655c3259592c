// Stand-in for Glide's ByteBufferFileLoader-style loader under an invented name (PrintControlHandler's library kinds only).
package app.loader;

public class BufferLoader implements Loader {
    public final int kind;
    public final Object converter;

    public BufferLoader(int kind, Object converter) {
        this.kind = kind;
        this.converter = converter;
    }
}
