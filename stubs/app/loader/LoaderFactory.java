// Stand-in for Glide's MultiModelLoaderFactory under an invented name (PrintControlHandler's library kinds only).
package app.loader;

public interface LoaderFactory {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
