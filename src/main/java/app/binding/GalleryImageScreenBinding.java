/*
 * Stores fifteen views handed in by the screen and exposes them by name. Nothing is looked up or
 * checked here, so each field is simply the argument in its position.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The app's view binding of the photos gallery screen. The fields hold the views in the order the
 * screen passes them; root and rootLayout are the same view.
 */
public final class GalleryImageScreenBinding implements ViewBinding {
    /**
     * Only root keeps its concrete type, the FrameLayout that getRoot returns. The other fields
     * are plain View, so callers cast them to reach widget methods.
     */
    public final FrameLayout root;
    public final View tabAlbum;
    public final View tabVideos;
    public final View backButton;
    public final View bannerAdContainer;
    public final View headerLayout;
    public final View recyclerView;
    public final View premiumAnimation;
    public final View separator;
    public final View contentLayout;
    public final View rootLayout;
    public final View nativeAdView;
    public final View shimmerLayoutAdView;
    public final View titleText;
    public final View toolbarLayout;

    /**
     * Argument order equals field order, so adding a view means changing this signature and every
     * call to it in step.
     */
    public GalleryImageScreenBinding(FrameLayout root, View tabAlbum, View tabVideos, View backButton,
              View bannerAdContainer, View headerLayout, View recyclerView, View premiumAnimation,
              View separator, View contentLayout, View rootLayout, View nativeAdView,
              View shimmerLayoutAdView, View titleText, View toolbarLayout) {
        this.root = root;
        this.tabAlbum = tabAlbum;
        this.tabVideos = tabVideos;
        this.backButton = backButton;
        this.bannerAdContainer = bannerAdContainer;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.premiumAnimation = premiumAnimation;
        this.separator = separator;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.nativeAdView = nativeAdView;
        this.shimmerLayoutAdView = shimmerLayoutAdView;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the stored root as given, since the constructor does not check it for null.
        return root;
    }
}
