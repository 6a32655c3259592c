// Stand-in for androidx.emoji2's EmojiCompat lock holder under an invented name (PrintControlHandler's library kind only).
package app.ads;

public final class Sentinels {
    public static final Object lock = new Object();

    private Sentinels() {
    }
}
