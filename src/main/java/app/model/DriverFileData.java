/*
 * An immutable pair of a content Uri and a type string, compared, hashed and printed by both
 * fields.
 */
package app.model;

import android.net.Uri;

import app.tasks.ContextServices;

import kotlin.jvm.internal.Intrinsics;

public final class DriverFileData {
    public final Uri fileUri;
    public final String fileType;

    public DriverFileData(Uri fileUri, String fileType) {
        this.fileUri = fileUri;
        this.fileType = fileType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverFileData)) {
            return false;
        }
        DriverFileData driverFileData = (DriverFileData) obj;
        if (!Intrinsics.areEqual(this.fileUri, driverFileData.fileUri) || !Intrinsics.areEqual(this.fileType, driverFileData.fileType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes fileUri's hash times 31 plus fileType's hash, so neither field may be null when
        // hashing.
        return this.fileType.hashCode() + (this.fileUri.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DriverFileData(fileUri=");
        sb.append(this.fileUri);
        sb.append(", fileType=");
        // The type and the closing parenthesis go to ContextServices.appendClosing, and its result
        // is the returned string.
        return ContextServices.appendClosing(sb, this.fileType, ')');
    }
}
