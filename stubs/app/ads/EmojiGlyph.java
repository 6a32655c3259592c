// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): TypefaceEmojiRasterizer, for AdRequestHandler kind 0 (declarations only).
package app.ads;

import flat.GlyphMetadataItem;

public class EmojiGlyph {
    public int flags;

    public GlyphMetadataItem metadataItem() {
        return new GlyphMetadataItem();
    }
}
