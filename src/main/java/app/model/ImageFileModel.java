/*
 * An immutable file path and file name pair with value equality, hashing and a readable text form.
 */
package app.model;

import app.tasks.ContextServices;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFileModel {
    public final String filePath;
    public final String fileName;

    public ImageFileModel(String filePath, String fileName) {
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageFileModel)) {
            return false;
        }
        ImageFileModel imageFileModel = (ImageFileModel) obj;
        // Both strings must match; a path that matches with a different name is a different model.
        if (!Intrinsics.areEqual(this.filePath, imageFileModel.filePath) || !Intrinsics.areEqual(this.fileName, imageFileModel.fileName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, path "a" and name "b" give 97 * 31 + 98 = 3105, so both strings must be
        // non-null.
        return this.fileName.hashCode() + (this.filePath.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageFileModel(filePath=");
        sb.append(this.filePath);
        sb.append(", fileName=");
        return ContextServices.appendClosing(sb, this.fileName, ')');
    }
}
