package app.photo;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One view binding class for three row layouts, told apart by variant:
 * 15 photo row (item_photo): imageView, checkView and the clickable itemLayout (the root);
 * 16 native-ad row (item_native_ad): templateView, container (the root) and the shimmer;
 * 17 poster design row: photo, container (the root, clickable) and premiumIcon.
 * Members that a variant does not have stay null.
 */
public final class PhotoBinding implements ViewBinding {
    public final View root;
    public final int variant;
    public final View imageView;
    public final View checkView;
    public final View itemLayout;
    public final View templateView;
    public final View shimmer;
    public final View photo;
    public final View premiumIcon;
    public final View container;

    public PhotoBinding(View root, View first, View second, View third, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 15:
                this.imageView = first;
                this.checkView = second;
                this.itemLayout = third;
                this.templateView = null;
                this.shimmer = null;
                this.photo = null;
                this.premiumIcon = null;
                this.container = null;
                break;
            case 16:
                this.imageView = null;
                this.checkView = null;
                this.itemLayout = null;
                this.templateView = first;
                this.container = second;
                this.shimmer = third;
                this.photo = null;
                this.premiumIcon = null;
                break;
            default:
                this.imageView = null;
                this.checkView = null;
                this.itemLayout = null;
                this.templateView = null;
                this.shimmer = null;
                this.photo = first;
                this.container = second;
                this.premiumIcon = third;
                break;
        }
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
