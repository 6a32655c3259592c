// Stand-in for Glide's VideoDecoder.MediaInitializer under an invented name (PrintControlHandler's library kinds only).
package app.sink;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import java.io.IOException;

public interface DataSink {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object data);

    void setExtractorSource(MediaExtractor extractor, Object data) throws IOException;
}
