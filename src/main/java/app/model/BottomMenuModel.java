/*
 * Holds one bottom-menu entry: two int icon values and the image and text views they belong to.
 * Equals, hashCode and toString all cover the four fields, and the fields are never reassigned
 * after construction.
 */
package app.model;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import F4.AnalyticsBundles;

import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuModel {
    public final int selectedIcon;
    public final int unSelectedIcon;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * The image parameter must be an AppCompatImageView, though the field keeps the wider
     * ImageView type.
     */
    public BottomMenuModel(int selectedIcon, int unSelectedIcon, AppCompatImageView imageView, TextView textView) {
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.imageView = imageView;
        this.textView = textView;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomMenuModel)) {
            return false;
        }
        BottomMenuModel bottomMenuModel = (BottomMenuModel) obj;
        // The views go through Intrinsics.areEqual and so through their own equals; Android views
        // don't override it, so two models match only when they hold the very same view objects.
        if (this.selectedIcon != bottomMenuModel.selectedIcon || this.unSelectedIcon != bottomMenuModel.unSelectedIcon || !Intrinsics.areEqual(this.imageView, bottomMenuModel.imageView) || !Intrinsics.areEqual(this.textView, bottomMenuModel.textView)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on both views directly, so both must be non-null to hash. The two icon
        // ints are mixed first, then the image view, then the text view, each step scaled by 31.
        return this.textView.hashCode() + ((this.imageView.hashCode() + AnalyticsBundles.combineHash(this.unSelectedIcon, Integer.hashCode(this.selectedIcon) * 31, 31)) * 31);
    }

    public final String toString() {
        return "BottomMenuModel(selectedIcon=" + this.selectedIcon + ", unSelectedIcon=" + this.unSelectedIcon + ", imageView=" + this.imageView + ", textView=" + this.textView + ')';
    }
}
