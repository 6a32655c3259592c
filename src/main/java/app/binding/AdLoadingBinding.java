/*
 * Holds the views of a screen that shows an ad frame, a native-ad TemplateView, a list, a Lottie
 * animation and a shimmer placeholder. It inflates and looks up nothing; it only keeps what its
 * constructor receives. Every field is final and set once. selectionView and titleText end up as
 * one TextView instance under two names, so a change made through either name shows through the
 * other.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.weltevo.smartprinter.ads.nativeAd.TemplateView;

public final class AdLoadingBinding {

    public final FrameLayout frameContainer;

    public final AppCompatImageView imageIcon;

    public final LottieAnimationView animationView;

    public final RecyclerView listView;

    public final View separatorView;

    public final FrameLayout frameBanner;

    public final TemplateView adTemplate;
    public final TextView titleText;

    public final ShimmerFrameLayout shimmerLoader;

    // The "next" view (titleText) under the name the layout-selection handler dims and lights.
    public final View selectionView;

    // The trailing int argument is not used.
    public AdLoadingBinding(
            FrameLayout frameContainer,
            AppCompatImageView imageIcon,
            LottieAnimationView animationView,
            RecyclerView listView,
            View separatorView,
            FrameLayout frameBanner,
            TemplateView adTemplate,
            TextView titleText,
            ShimmerFrameLayout shimmerLoader,
            int ignored) {
        // Each argument is stored as given, with no null check, so a null view reaches whoever
        // reads the matching field.
        this.frameContainer = frameContainer;
        this.imageIcon = imageIcon;
        this.animationView = animationView;
        this.listView = listView;
        this.separatorView = separatorView;
        this.frameBanner = frameBanner;
        this.adTemplate = adTemplate;
        this.titleText = titleText;
        this.shimmerLoader = shimmerLoader;
        this.selectionView = titleText;
    }
}
