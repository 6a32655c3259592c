/*
 * A named album holding a list of images. Both are required at construction and together define
 * equality, hashing and the text form.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryAlbumModel {
    public final String name;
    public final List images;

    public GalleryAlbumModel(String name, List images) {
        // Rejecting a null name or list here is what lets hashCode call both without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(images, "images");
        this.name = name;
        this.images = images;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryAlbumModel)) {
            return false;
        }
        GalleryAlbumModel galleryAlbumModel = (GalleryAlbumModel) obj;
        // The same name with a different list, or the same images in another order, counts as
        // unequal.
        if (!Intrinsics.areEqual(this.name, galleryAlbumModel.name) || !Intrinsics.areEqual(this.images, galleryAlbumModel.images)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, name "a" with an empty list gives 97 * 31 + 1 = 3008.
        return this.images.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("GalleryAlbumModel(name=").append(this.name).append(", images=");
        append.append(this.images);
        append.append(')');
        return append.toString();
    }
}
