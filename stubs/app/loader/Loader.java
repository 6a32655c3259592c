// Stand-in for Glide's ModelLoader under an invented name (PrintControlHandler's library kinds only).
package app.loader;

public interface Loader {
}
