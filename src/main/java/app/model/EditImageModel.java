/*
 * Ties an image view and a path to an image id, and the id alone decides identity.
 */
package app.model;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class EditImageModel {
    public final ImageView imageView;
    public final String imagePath;
    public final String imageId;
    public final boolean isUpdated;

    public EditImageModel(ImageView imageView, String imagePath, String imageId) {
        // Rejects a null imageId at once, because equals and hashCode both depend on it.
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        this.imageView = imageView;
        this.imagePath = imagePath;
        this.imageId = imageId;
        // Every instance starts with isUpdated true, and nothing here changes it.
        this.isUpdated = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditImageModel)) {
            return false;
        }
        // Only imageId is compared. Two models with different views or paths but the same id are
        // equal, so a hash set keeps just one of them.
        return Intrinsics.areEqual(this.imageId, ((EditImageModel) obj).imageId);
    }

    public final int hashCode() {
        // Matches equals: the hash is just the id string's hash.
        return this.imageId.hashCode();
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("EditImageModel(imageView=").append(this.imageView).append(", imagePath=");
        append.append(this.imagePath);
        append.append(", imageId=");
        append.append(this.imageId);
        append.append(", isUpdated=");
        append.append(this.isUpdated);
        append.append(')');
        return append.toString();
    }
}
