/*
 * Inflates the print-as-poster layout and binds its views, failing fast if any required one is
 * absent. The inflate overloads reduce to bind, which looks up each child in a fixed order and
 * builds the holder only when all eight are present. Field names differ from several layout ids:
 * iconView is backButton, actionLayout is printButton, actionCard is colorToggleCard and
 * toggleButton is colorToggleIcon.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weltevo.smartprinter.R;

/**
 * View binding of the print-as-poster screen (layout activity_printer_as_poster). The B/W toggle
 * handler reads the toggle icon as {@code toggleButton} and the preview as {@code preview} (the
 * same view as {@code previewImage}).
 */
public final class PrinterAsPosterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final RelativeLayout bannerAdContainer;
    public final ShimmerFrameLayout shimmerLayoutAdView;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final RelativeLayout actionLayout;
    public final CardView actionCard;
    public final AppCompatImageView toggleButton;
    public final AppCompatImageView previewImage;
    /**
     * Not a separate view: the constructor points it at the same object as previewImage, so
     * changes through either name affect one image.
     */
    public final AppCompatImageView preview;

    private PrinterAsPosterBinding(LinearLayout rootView, RelativeLayout bannerAdContainer,
            ShimmerFrameLayout shimmerLayoutAdView, AppCompatImageView iconView, ProgressBar progressBar,
            RelativeLayout actionLayout, CardView actionCard, AppCompatImageView toggleButton,
            AppCompatImageView previewImage) {
        this.rootView = rootView;
        this.bannerAdContainer = bannerAdContainer;
        this.shimmerLayoutAdView = shimmerLayoutAdView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.actionLayout = actionLayout;
        this.actionCard = actionCard;
        this.toggleButton = toggleButton;
        this.previewImage = previewImage;
        // Both names share one reference, so the B/W toggle code and other code that uses
        // previewImage see the same image.
        this.preview = previewImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrinterAsPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrinterAsPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the parent is used only to build layout params. It
        // then adds the view itself when asked, and bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_printer_as_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrinterAsPosterBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup returns null it still holds that
        // view's id. The error then names the first missing view. For example, if colorToggleCard
        // is absent, the message names colorToggleCard, and the later ones are never searched.
        int id = R.id.bannerAdContainer;
        RelativeLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
        if (bannerAdContainer != null) {
            id = R.id.shimmerLayoutAdView;
            ShimmerFrameLayout shimmerLayoutAdView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayoutAdView != null) {
                id = R.id.backButton;
                AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.printButton;
                        RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
                        if (actionLayout != null) {
                            id = R.id.colorToggleCard;
                            CardView actionCard = ViewBindings.findChildViewById(rootView, id);
                            if (actionCard != null) {
                                id = R.id.colorToggleIcon;
                                AppCompatImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
                                if (toggleButton != null) {
                                    id = R.id.previewImage;
                                    AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
                                    if (previewImage != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // must be a LinearLayout or this cast throws.
                                        return new PrinterAsPosterBinding((LinearLayout) rootView, bannerAdContainer,
                                                shimmerLayoutAdView, iconView, progressBar, actionLayout, actionCard,
                                                toggleButton, previewImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; getResourceName turns the saved integer id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
