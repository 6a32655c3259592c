package gallerybinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the gallery picker (layout activity_image_gallery_advance). The activity looks
 * the views up and passes them in layout order; the root is passed twice (root and main).
 */
public final class GalleryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    public final AppCompatImageView backButton;
    public final RecyclerView recyclerView;
    public final ImageView actionButton;

    public GalleryBinding(FrameLayout rootView, AppCompatImageView backButton, RecyclerView recyclerView,
            ConstraintLayout container, FrameLayout main, ImageView actionButton, TextView titleText,
            RelativeLayout toolbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
