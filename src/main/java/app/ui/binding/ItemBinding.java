package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.weltevo.smartprinter.R;

/**
 * One view binding class for three list rows, told apart by variant:
 * 13 printer row (item_printer): headerView small icon, containerView the clickable root,
 * actionView printer icon, labelView printer name;
 * 14 scanned file row (item_scanned_file): headerView thumbnail, containerView the clickable root,
 * actionView menu icon, labelView file name;
 * 12 printable section (item_printable_section, from inflate): headerView section title,
 * containerView the child RecyclerView, labelView the "see all" text, no actionView.
 * container is the root layout.
 */
public final class ItemBinding implements ViewBinding {
    public final View root;
    public final View headerView;
    public final View containerView;
    public final View actionView;
    public final View labelView;
    public final View container;

    public ItemBinding(View root, View headerView, View containerView, View actionView, View labelView, int variant) {
        this.root = root;
        this.headerView = headerView;
        this.containerView = containerView;
        this.actionView = actionView;
        this.labelView = labelView;
        this.container = root;
    }

    /**
     * Inflates a printable section row into parent without attaching it.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_printable_section, parent, false);
        return new ItemBinding(view, view.findViewById(R.id.sectionTitle), view.findViewById(R.id.sectionRecycler), null, view.findViewById(R.id.sectionSeeAll), 12);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
