// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): EmojiProcessor.ProcessorSm, for AdRequestHandler kind 0 (declarations only).
package app.ads;

public class EmojiMatchState {
    public int state = 1;
    public EmojiTrieNode currentNode;
    public EmojiTrieNode matchedNode;
    public int depth;
    public int lastCodePoint;
    private final EmojiTrieNode rootNode;

    public EmojiMatchState(EmojiTrieNode rootNode, boolean useEmojiAsDefaultStyle, int[] emojiAsDefaultStyleExceptions) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    public void reset() {
        state = 1;
        currentNode = rootNode;
        depth = 0;
    }

    public boolean prefersEmojiPresentation() {
        return false;
    }
}
