// Stand-in for Glide's ModelLoaderFactory under an invented name (PrintControlHandler's library kinds only).
package app.loader;

public interface LoaderProvider {
    Loader createDecoder(LoaderFactory factory);
}
