// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): EmojiSpan, for AdRequestHandler kind 0 (declarations only).
package app.ads;

public class ReplacedEmojiSpan {
}
