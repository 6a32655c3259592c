// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): EmojiCompat.GlyphChecker, for AdRequestHandler kind 0 (declarations only).
package app.ads;

public interface GlyphSupportChecker {
}
