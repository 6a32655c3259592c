/*
 * Describes one label choice: an id, a place count, two face strings for the unselected and
 * selected states, a title, a description and a premium flag. All seven fields form its value.
 */
package app.model;

import app.tasks.ContextServices;

import F4.AnalyticsBundles;

import w3.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class LabelListModel {
    public final int labelId;
    public final int totalPlace;
    public final String unSelectedFace;
    public final String selectedFace;
    public final String title;
    public final String description;
    public final boolean isPremiumLabel;

    /**
     * isPremiumLabel comes last here but second in equals, hashCode and toString, so callers must
     * still pass it last.
     */
    public LabelListModel(int labelId, int totalPlace, String unSelectedFace, String selectedFace, String title, String description, boolean isPremiumLabel) {
        this.labelId = labelId;
        this.isPremiumLabel = isPremiumLabel;
        this.totalPlace = totalPlace;
        this.unSelectedFace = unSelectedFace;
        this.selectedFace = selectedFace;
        this.title = title;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelListModel)) {
            return false;
        }
        LabelListModel labelListModel = (LabelListModel) obj;
        // The int and boolean checks run before the string comparisons, and the first mismatch
        // returns false.
        if (this.labelId != labelListModel.labelId || this.isPremiumLabel != labelListModel.isPremiumLabel || this.totalPlace != labelListModel.totalPlace || !Intrinsics.areEqual(this.unSelectedFace, labelListModel.unSelectedFace) || !Intrinsics.areEqual(this.selectedFace, labelListModel.selectedFace) || !Intrinsics.areEqual(this.title, labelListModel.title) || !Intrinsics.areEqual(this.description, labelListModel.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Built from the inside out: labelId times 31 plus 1 or 0 for premium, times 31, is
        // combined with totalPlace, then each face string and the title go through e_2.b, and
        // description's hash is added last. With id 5 and premium true, 4836 enters before
        // totalPlace. All four strings must be non-null.
        return this.description.hashCode() + e_2.b(this.title, e_2.b(this.selectedFace, e_2.b(this.unSelectedFace, AnalyticsBundles.combineHash(this.totalPlace, (Integer.hashCode(this.labelId) * 31 + (this.isPremiumLabel ? 1 : 0)) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("LabelListModel(labelId=").append(this.labelId).append(", isPremiumLabel=").append(this.isPremiumLabel);
        append.append(", totalPlace=");
        append.append(this.totalPlace);
        append.append(", unSelectedFace=");
        append.append(this.unSelectedFace);
        append.append(", selectedFace=");
        append.append(this.selectedFace);
        append.append(", title=");
        append.append(this.title);
        // The description is printed under the key "dec", so anything that reads these strings
        // must look for that key.
        append.append(", dec=");
        return ContextServices.appendClosing(append, this.description, ')');
    }
}
