/*
 * Immutable pairing of a category's name and directory with its frames. The list reference is kept
 * as given and printed in full by toString.
 */
package app.model.frame;

import java.util.List;

/**
 * A print-with-frame category (frames) and its frames.
 */
public final class FrameCategory {
    public final String categoryName;
    public final String directoryName;
    public final List<FrameImage> images;

    public FrameCategory(String categoryName, String directoryName, List<FrameImage> images) {
        this.categoryName = categoryName;
        this.directoryName = directoryName;
        this.images = images;
    }

    @Override
    public String toString() {
        return "FrameCategory(" + "categoryName=" + categoryName + ", directoryName=" + directoryName + ", images=" + images + ")";
    }
}
