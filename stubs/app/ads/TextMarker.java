// Stand-in for androidx.emoji2's EmojiSpan under an invented name (PrintControlHandler's library kind only).
package app.ads;

public class TextMarker {
}
