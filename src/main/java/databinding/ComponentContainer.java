package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the calendar theme card (layout item_calendar_theme, variant 13): a CardView
 * root holding the spinner, the premium badge, the image frame, the image and the selected tick.
 */
public final class ComponentContainer implements ViewBinding {
    public final View root;
    public final View progressBar;
    public final View cardView;
    public final View premiumBadge;
    public final View contentLayout;
    public final View imageView;
    public final View selectedIcon;

    public ComponentContainer(View root, View progressBar, View cardView, View premiumBadge, View contentLayout, View imageView, View selectedIcon, int variant) {
        this.root = root;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.premiumBadge = premiumBadge;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
