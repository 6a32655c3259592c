// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): EmojiProcessor.EmojiProcessCallback, for AdRequestHandler kind 0 (declarations only).
package app.ads;

public interface EmojiMatchCallback {
    boolean onMatch(CharSequence charSequence, int start, int end, EmojiGlyph glyph);

    Object result();
}
