/*
 * Immutable value holder for one emoji: the constructor stores its four arguments unchecked in
 * public final fields, and toString prints them in order, with a null string shown as null.
 */
package app.model.photo;

/**
 * One whiteboard emoji; path is the image URL.
 */
public final class PhotoModel {
    public final String categoryName;
    public final String imageName;
    public final String path;
    public final boolean isPremium;

    public PhotoModel(String categoryName, String imageName, String path, boolean isPremium) {
        this.categoryName = categoryName;
        this.imageName = imageName;
        this.path = path;
        this.isPremium = isPremium;
    }

    @Override
    public String toString() {
        return "PhotoModel(" + "categoryName=" + categoryName + ", imageName=" + imageName + ", path=" + path + ", isPremium=" + isPremium + ")";
    }
}
