/*
 * A whiteboard menu entry made of an unselected icon int, a selected icon int and a title,
 * compared, hashed and printed by all three.
 */
package app.model;

import app.tasks.ContextServices;

import F4.AnalyticsBundles;

import kotlin.jvm.internal.Intrinsics;

public final class WhiteBoardMenuModel {
    public final int unSelIcon;
    public final int selIcon;
    public final String title;

    /**
     * The unselected icon comes before the selected one here, the reverse of BottomMenuModel's
     * constructor, so arguments can be swapped without notice.
     */
    public WhiteBoardMenuModel(int unSelIcon, int selIcon, String title) {
        this.unSelIcon = unSelIcon;
        this.selIcon = selIcon;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhiteBoardMenuModel)) {
            return false;
        }
        WhiteBoardMenuModel whiteBoardMenuModel = (WhiteBoardMenuModel) obj;
        // Both icons and the title must all match, and swapping the two icons makes the model
        // unequal.
        if (this.unSelIcon != whiteBoardMenuModel.unSelIcon || this.selIcon != whiteBoardMenuModel.selIcon || !Intrinsics.areEqual(this.title, whiteBoardMenuModel.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // unSelIcon times 31 is combined with selIcon by AnalyticsBundles.combineHash, then the
        // title's hash is added, so the title must be non-null. For example, unSelIcon 3 enters as
        // 93.
        return this.title.hashCode() + AnalyticsBundles.combineHash(this.selIcon, Integer.hashCode(this.unSelIcon) * 31, 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("WhiteBoardMenuModel(unSelIcon=").append(this.unSelIcon).append(", selIcon=").append(this.selIcon).append(", title=");
        // The title and the closing parenthesis are finished by ContextServices.appendClosing.
        return ContextServices.appendClosing(append, this.title, ')');
    }
}
