/*
 * A serializable image record made of a numeric id, an item name and a path that can be
 * reassigned. All three take part in equality and hashing.
 */
package app.model;

import java.io.Serializable;

import app.tasks.ContextServices;

import w3.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryImageModel implements Serializable {
    public final long id;
    public final String itemName;
    /**
     * This is the only field that can change. Because it feeds equals and hashCode, reassigning it
     * while the object is in a hash set or is a map key leaves it filed under its old hash.
     */
    public String imagePath;

    public GalleryImageModel(long id, String itemName, String imagePath) {
        this.id = id;
        this.itemName = itemName;
        this.imagePath = imagePath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryImageModel)) {
            return false;
        }
        GalleryImageModel galleryImageModel = (GalleryImageModel) obj;
        if (this.id != galleryImageModel.id || !Intrinsics.areEqual(this.itemName, galleryImageModel.itemName) || !Intrinsics.areEqual(this.imagePath, galleryImageModel.imagePath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The id is reduced with Long.hashCode and scaled by 31, then passed with itemName to
        // e_2.b, and the path's hash is added last. itemName and imagePath must be non-null here.
        return this.imagePath.hashCode() + e_2.b(this.itemName, Long.hashCode(this.id) * 31, 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("GalleryImageModel(id=");
        append.append(this.id);
        append.append(", itemName=");
        append.append(this.itemName);
        append.append(", imagePath=");
        return ContextServices.appendClosing(append, this.imagePath, ')');
    }
}
