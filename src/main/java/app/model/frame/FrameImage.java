/*
 * Immutable frame entry. Implementing Serializable lets it be put into an Intent extra or a Bundle
 * as a Serializable, which works because each of its fields is a String or a boolean.
 */
package app.model.frame;

/**
 * One frame of a print-with-frame category; path is the image URL.
 */
public final class FrameImage implements java.io.Serializable {
    public final String categoryName;
    public final String imageName;
    public final String path;
    public final boolean isPremium;

    /**
     * Nothing is checked here, so null strings are stored and later printed as null.
     */
    public FrameImage(String categoryName, String imageName, String path, boolean isPremium) {
        this.categoryName = categoryName;
        this.imageName = imageName;
        this.path = path;
        this.isPremium = isPremium;
    }

    @Override
    public String toString() {
        return "FrameImage(" + "categoryName=" + categoryName + ", imageName=" + imageName + ", path=" + path + ", isPremium=" + isPremium + ")";
    }
}
