package views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a one-image row, told apart by variant: 19 whiteboard creation card
 * (item_creation: CardView root, which is also cardView, and imageView) and 20 whiteboard tool
 * button (item_tool_button: LinearLayout root and the icon). The single image is both imageView
 * and icon.
 */
public final class ImageLoader implements ViewBinding {
    public final View root;
    public final View imageView;
    public final View icon;
    public final View cardView;
    public final int variant;

    public ImageLoader(View root, View imageView, View cardView, int variant) {
        this.root = root;
        this.imageView = imageView;
        this.icon = imageView;
        this.cardView = cardView;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
