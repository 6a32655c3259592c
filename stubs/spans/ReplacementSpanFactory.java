// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): EmojiCompat.SpanFactory, for AdRequestHandler kind 0 (declarations only).
package spans;

public interface ReplacementSpanFactory {
}
