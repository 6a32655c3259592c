package app.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.weltevo.smartprinter.R;

/**
 * View binding of a frame category row (item_frame_category): the category title, the nested
 * horizontal RecyclerView of its frames and the "more" text.
 */
public final class ItemBinding implements ViewBinding {
    public final View root;
    public final View title;
    public final View childRecycler;
    public final View moreText;

    public ItemBinding(View root, View title, View childRecycler, View moreText) {
        this.root = root;
        this.title = title;
        this.childRecycler = childRecycler;
        this.moreText = moreText;
    }

    /**
     * Inflates a category row into parent without attaching it.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_frame_category, parent, false);
        return new ItemBinding(view, view.findViewById(R.id.categoryTitle), view.findViewById(R.id.categoryRecycler), view.findViewById(R.id.categoryMore));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
