/*
 * Holds the advanced-features menu's views, which the activity looks up itself and passes in
 * layout order. Only the root, the header icon, the banner and shimmer ad views, the native ad
 * template and the three option rows are kept as fields. Screen code reads those fields directly,
 * and getRoot serves the root to whatever wants a ViewBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.weltevo.smartprinter.ads.nativeAd.TemplateView;

/**
 * View binding of the advanced-features menu (layout activity_advance_feature_list). The activity
 * looks the views up itself and hands them over in layout order; {@code kind} is the layout's
 * number among the merged bindings (3 for this screen).
 */
public final class AdvanceFeatureListBinding implements ViewBinding {
    /**
     * The first constructor argument; getRoot returns it, so it must be the inflated layout's top
     * frame and not a child.
     */
    @NonNull
    private final FrameLayout rootView;
    public final AppCompatImageView imageView;
    public final RelativeLayout bannerAdContainer;
    public final LinearLayout optionThree;
    public final TemplateView nativeAddView;
    public final LinearLayout optionTwo;
    public final LinearLayout optionOne;
    public final ShimmerFrameLayout shimmerLayoutAdView;

    /**
     * Arguments are positional, so swapping two of the same type, such as the option rows,
     * compiles but binds the wrong row.
     */
    public AdvanceFeatureListBinding(FrameLayout rootView, AppCompatImageView imageView, RelativeLayout bannerAdContainer,
            LottieAnimationView loadingAnimation, View divider, FrameLayout main, LinearLayout optionThree,
            TemplateView nativeAddView, LinearLayout optionTwo, LinearLayout optionOne, ScrollView scrollView,
            ShimmerFrameLayout shimmerLayoutAdView, TextView titleText, RelativeLayout headerLayout, int kind) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.bannerAdContainer = bannerAdContainer;
        this.optionThree = optionThree;
        this.nativeAddView = nativeAddView;
        this.optionTwo = optionTwo;
        this.optionOne = optionOne;
        this.shimmerLayoutAdView = shimmerLayoutAdView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
