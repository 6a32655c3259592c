/*
 * Inflates the "see all" frames layout and binds its back button, title and frames grid. Both
 * inflate overloads end in bind, which looks the three views up in order and builds the holder
 * only when all are found. Otherwise it throws with the missing view's resource name.
 */
package h4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevo.smartprinter.R;

/**
 * View binding of the "see all" frames screen (layout activity_see_all_frame): back button,
 * category title and the frames grid.
 */
public final class ComponentContainer implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    public final AppCompatImageView backButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    private ComponentContainer(FrameLayout rootView, AppCompatImageView backButton, TextView titleText,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached view tree; the caller must add getRoot to a container or set it as content
     * itself.
     */
    @NonNull
    public static ComponentContainer inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentContainer inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView below means bind always receives the layout's own
        // root, even when attaching.
        View root = inflater.inflate(R.layout.activity_see_all_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentContainer bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception below names the first missing view.
        // For example, if framesGrid is absent, the message names framesGrid, while an absent back
        // button is reported before the title is searched.
        int id = R.id.backButton;
        AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.framesGrid;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The root must be a FrameLayout or this cast throws.
                    return new ComponentContainer((FrameLayout) rootView, backButton, titleText, recyclerView);
                }
            }
        }
        // Reached from any failed check; getResourceName converts the id of the view that was
        // missing into readable text.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
