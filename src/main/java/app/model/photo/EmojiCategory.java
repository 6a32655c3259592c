package app.model.photo;

import java.util.List;

/**
 * A whiteboard emoji category (emojis); parentPath is the URL of its cover emoji, empty when none.
 */
public final class EmojiCategory {
    public final String categoryName;
    public final String directoryName;
    public final String parentPath;
    public final List<PhotoModel> emojis;

    public EmojiCategory(String categoryName, String directoryName, String parentPath, List<PhotoModel> emojis) {
        this.categoryName = categoryName;
        this.directoryName = directoryName;
        this.parentPath = parentPath;
        this.emojis = emojis;
    }

    @Override
    public String toString() {
        return "EmojiCategory(" + "categoryName=" + categoryName + ", directoryName=" + directoryName + ", parentPath=" + parentPath + ", emojis=" + emojis + ")";
    }
}
