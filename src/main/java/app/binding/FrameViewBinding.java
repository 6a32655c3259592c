/*
 * Inflates the frame preview layout and looks up each of its views by id. When a view is absent it
 * fails fast, reporting that id's resource name. Both inflate overloads end in bind, which casts
 * the root to FrameLayout and passes the views it finds, by position, to the private constructor.
 * The constructor stores the progress bar under two field names, so the two names always refer to
 * one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weltevo.smartprinter.R;

/**
 * View binding of the frame preview screen (layout activity_print_with_frame_image_view). The
 * print callback reads the progress bar as {@code progressView} and the B/W handler reads the
 * toggle icon as {@code toggle}; both are the same views as {@code progressBar} / the card's icon.
 */
public final class FrameViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    public final RelativeLayout bannerAdContainer;
    public final ShimmerFrameLayout shimmerLayoutAdView;
    public final AppCompatImageView backButton;
    public final View imageShowGuide;
    /**
     * rootLayout is bound to the view with id frameArea, not to the binding's root.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout imageViewContainer;
    public final AppCompatImageView selectedImageView;
    public final AppCompatImageView frameImageView;
    public final ProgressBar progressBar;
    public final ProgressBar progressView;
    public final RelativeLayout printButton;
    /**
     * actionCard and toggle are the colorToggleCard and its colorToggleIcon.
     */
    public final CardView actionCard;
    public final AppCompatImageView toggle;

    private FrameViewBinding(FrameLayout rootView, RelativeLayout bannerAdContainer,
            ShimmerFrameLayout shimmerLayoutAdView, AppCompatImageView backButton, View imageShowGuide,
            ConstraintLayout rootLayout, ConstraintLayout imageViewContainer, AppCompatImageView selectedImageView,
            AppCompatImageView frameImageView, ProgressBar progressBar, RelativeLayout printButton,
            CardView actionCard, AppCompatImageView toggle) {
        this.rootView = rootView;
        this.bannerAdContainer = bannerAdContainer;
        this.shimmerLayoutAdView = shimmerLayoutAdView;
        this.backButton = backButton;
        this.imageShowGuide = imageShowGuide;
        this.rootLayout = rootLayout;
        this.imageViewContainer = imageViewContainer;
        this.selectedImageView = selectedImageView;
        this.frameImageView = frameImageView;
        this.progressBar = progressBar;
        // This is the same object as progressBar, so showing or hiding it through either name
        // changes one view.
        this.progressView = progressBar;
        this.printButton = printButton;
        this.actionCard = actionCard;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached and attached by hand afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_print_with_frame_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameViewBinding bind(@NonNull View rootView) {
        // The argument order must match the constructor's parameters. Each view is cast to its
        // parameter type through required's generic return, so a view of the wrong class fails
        // here with a ClassCastException.
        return new FrameViewBinding((FrameLayout) rootView,
                required(rootView, R.id.bannerAdContainer),
                required(rootView, R.id.shimmerLayoutAdView),
                required(rootView, R.id.backButton),
                required(rootView, R.id.imageShowGuide),
                required(rootView, R.id.frameArea),
                required(rootView, R.id.imageViewContainer),
                required(rootView, R.id.selectedImageView),
                required(rootView, R.id.frameImageView),
                required(rootView, R.id.progressBar),
                required(rootView, R.id.printButton),
                required(rootView, R.id.colorToggleCard),
                required(rootView, R.id.colorToggleIcon));
    }

    // Fails with the resource name of a required view the layout lacks
    private static <T extends View> T required(View rootView, int id) {
        // This searches the children of rootView for the id.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the id into its package:id/name form, so a missing printButton
            // is reported under its id name printButton.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
