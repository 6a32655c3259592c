// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): flatbuffer MetadataItem, for AdRequestHandler kind 0 (declarations only).
package flat;

import java.nio.ByteBuffer;

public class GlyphMetadataItem {
    public ByteBuffer buffer = ByteBuffer.allocate(0);
    public int position;

    public int fieldOffset(int vtableOffset) {
        return 0;
    }
}
