// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): EmojiProcessor.MarkExclusionCallback, for AdRequestHandler kind 0 (declarations only).
package app.ads;

public class ExclusionMarker implements EmojiMatchCallback {
    public final String exclusion;

    public ExclusionMarker(String exclusion, int kind) {
        this.exclusion = exclusion;
    }

    @Override
    public boolean onMatch(CharSequence charSequence, int start, int end, EmojiGlyph glyph) {
        return false;
    }

    @Override
    public Object result() {
        return this;
    }
}
