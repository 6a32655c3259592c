/*
 * Binds the see-all templates layout. inflate builds the layout without a parent and passes its
 * root to bind. bind looks up the back button, title and list by id and wraps them with the root.
 * It needs a FrameLayout root that holds all three views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltevo.smartprinter.R;

/** View binding of the "see all" templates screen (layout activity_see_all_template). */
public final class SeeAllTemplateBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    private SeeAllTemplateBinding(FrameLayout root, ImageView backButton, TextView titleText, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public static SeeAllTemplateBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must add the root itself, for
        // example through setContentView.
        return bind(inflater.inflate(R.layout.activity_see_all_template, null, false));
    }

    public static SeeAllTemplateBinding bind(View view) {
        // id is updated before each lookup, so the exception below names the first view that was
        // not found.
        int id = R.id.backButton;
        ImageView backButton = view.findViewById(id);
        if (backButton != null) {
            id = R.id.title;
            TextView titleText = view.findViewById(id);
            if (titleText != null) {
                id = R.id.seeAllRecyclerView;
                RecyclerView recyclerView = view.findViewById(id);
                if (recyclerView != null) {
                    // The cast assumes the root is a FrameLayout; any other root type throws
                    // ClassCastException.
                    return new SeeAllTemplateBinding((FrameLayout) view, backButton, titleText, recyclerView);
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
