// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): MetadataRepo.Node, for AdRequestHandler kind 0 (declarations only).
package app.ads;

import android.util.SparseArray;

public class EmojiTrieNode {
    public SparseArray<EmojiTrieNode> children;
    public EmojiGlyph glyph;
}
