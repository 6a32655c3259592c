/*
 * Holds the calendar preview's views for its screen. The constructor forwards all fourteen views
 * and the kind to t_2 in the order it receives them. It also keeps five of them under readable
 * names, so screen code can use those names instead of the single-letter fields.
 */
package d1;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the calendar preview (layout activity_calender_preview): the fourteen views of
 * t_2 in the order CalenderPreviewActivity passes them, plus the names the screen reads.
 */
public final class ScreenBinding extends t_2 implements ViewBinding {
    public final FrameLayout root;
    public final View backButton;
    public final View bannerAdContainer;
    public final View progressBar;
    public final View shimmerLayoutAdView;

    public ScreenBinding(FrameLayout root, View headerLayout, View backButton, View bannerAdContainer,
                         View imageCard, View previewImage, View divider, View progressBar, View rootAgain,
                         View printArea, View shimmerLayoutAdView, View toolbar, View toolbarTitle,
                         View wrapperLayout, int kind) {
        // The order here must match t_2's parameter order, which puts the root first and kind
        // last, or the inherited fields point at the wrong views.
        super(root, headerLayout, backButton, bannerAdContainer, imageCard, previewImage, divider, progressBar,
                rootAgain, printArea, shimmerLayoutAdView, toolbar, toolbarTitle, wrapperLayout, kind);
        this.root = root;
        this.backButton = backButton;
        this.bannerAdContainer = bannerAdContainer;
        this.progressBar = progressBar;
        this.shimmerLayoutAdView = shimmerLayoutAdView;
    }

    /**
     * Returns the same frame that t_2 stores as its first view, so both views of the binding agree
     * on the root.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
