package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of two layouts that share this class; each constructor fills the views of one of them.
 */
public final class ScrollPanelBinding {

    /**
     * Fields that the two layouts fill with different widget types are declared as View, so code
     * using them must check the type before casting. For example, titleView is an
     * AppCompatImageView in one layout and a TextView in the other.
     */
    public final View topView;
    public final View headerView;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * This field is not final, unlike most: the second constructor never assigns leftIcon,
     * centerIcon, rightIcon or overlayFrame, and a final field would have to be set by both
     * constructors.
     */
    public AppCompatImageView leftIcon;
    public final View titleView;
    public AppCompatImageView centerIcon;
    public AppCompatImageView rightIcon;
    public final View captionView;
    public final View messageView;
    public final View scrollingView;
    public final View labelView;
    public final View valueView;
    public final View rowView;
    public final View dividerView;
    public FrameLayout overlayFrame;
    public final View sideView;
    public final View footerView;
    public final RelativeLayout barLayout;

    /**
     * This constructor fills every field. Ten AppCompatImageView parameters run in a row from
     * leftIcon to rowView, so a swapped or shifted argument still compiles and binds the wrong
     * view.
     */
    public ScrollPanelBinding(
            FrameLayout topView,
            AppCompatImageView headerView,
            ConstraintLayout mainLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout bottomLayout,
            AppCompatImageView leftIcon,
            AppCompatImageView titleView,
            AppCompatImageView centerIcon,
            AppCompatImageView rightIcon,
            AppCompatImageView captionView,
            AppCompatImageView messageView,
            AppCompatImageView scrollingView,
            AppCompatImageView labelView,
            AppCompatImageView valueView,
            AppCompatImageView rowView,
            View dividerView,
            FrameLayout overlayFrame,
            ConstraintLayout sideView,
            ConstraintLayout footerView,
            RelativeLayout barLayout) {
        this.topView = topView;
        this.headerView = headerView;
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.leftIcon = leftIcon;
        this.titleView = titleView;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.captionView = captionView;
        this.messageView = messageView;
        this.scrollingView = scrollingView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.rowView = rowView;
        this.dividerView = dividerView;
        this.overlayFrame = overlayFrame;
        this.sideView = sideView;
        this.footerView = footerView;
        this.barLayout = barLayout;
    }

    // leftIcon, centerIcon, rightIcon and overlayFrame stay null for this layout.
    public ScrollPanelBinding(
            ConstraintLayout mainLayout,
            ImageView topView,
            RelativeLayout barLayout,
            LinearLayout headerView,
            TextView titleView,
            ConstraintLayout contentLayout,
            TextView captionView,
            TextView messageView,
            View dividerView,
            ScrollView scrollingView,
            TextView labelView,
            TextView valueView,
            RelativeLayout rowView,
            ImageView sideView,
            ConstraintLayout bottomLayout,
            TextView footerView) {
        // Parameter order here differs from the first constructor and from the field order.
        // Several parameters share the type TextView, so a swapped argument still compiles.
        this.mainLayout = mainLayout;
        this.topView = topView;
        this.barLayout = barLayout;
        this.headerView = headerView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.captionView = captionView;
        this.messageView = messageView;
        this.dividerView = dividerView;
        this.scrollingView = scrollingView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.rowView = rowView;
        this.sideView = sideView;
        this.bottomLayout = bottomLayout;
        this.footerView = footerView;
    }
}
