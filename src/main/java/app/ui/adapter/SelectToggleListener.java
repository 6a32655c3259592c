/*
 * Toggles one gallery image in the adapter's selectedItems list when its tile is tapped, and
 * updates the tile's check icon to match. Selection stops at the adapter's maxSelection, where a
 * toast is shown and the list is left unchanged.
 */
package app.ui.adapter;

import com.weltevo.smartprinter.R;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.gallery.PhotoItemBinding;
import app.model.GalleryImageModel;

public final class SelectToggleListener implements View.OnClickListener {
    public final SelectableImageAdapter adapter;
    public final GalleryImageModel imageItem;
    public final PhotoItemBinding holder;
    public final int position;

    public SelectToggleListener(SelectableImageAdapter selectableImageAdapter, GalleryImageModel galleryImageModel, PhotoItemBinding binding, int position) {
        this.adapter = selectableImageAdapter;
        this.imageItem = galleryImageModel;
        this.holder = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SelectableImageAdapter selectableImageAdapter = this.adapter;
        GalleryImageModel galleryImageModel = this.imageItem;
        PhotoItemBinding binding = this.holder;
        ArrayList<GalleryImageModel> arrayList = selectableImageAdapter.selectedItems;
        // Membership relies on GalleryImageModel equality, so a tapped image already in the list
        // is removed wherever it sits.
        if (arrayList.contains(galleryImageModel)) {
            arrayList.remove(galleryImageModel);
            binding.checkBox.setImageResource(R.drawable.ic_check_off);
        } else if (arrayList.size() >= selectableImageAdapter.maxSelection) {
            Toast.makeText(selectableImageAdapter.context, selectableImageAdapter.context.getString(R.string.select_limit_prefix) + " " + selectableImageAdapter.maxSelection + " " + selectableImageAdapter.context.getString(R.string.images_suffix), 0).show();
        } else {
            arrayList.add(galleryImageModel);
            binding.checkBox.setImageResource(R.drawable.ic_check_on);
        }
        // The listener is called in all three cases, including a refused selection, with the
        // position captured at bind time.
        selectableImageAdapter.listener.invoke(Integer.valueOf(this.position));
    }
}
