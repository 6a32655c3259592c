// Stand-in for Glide's BitmapPool under an invented name (PrintControlHandler's library kinds only).
package app.image;

public interface ImageOptions {
}
