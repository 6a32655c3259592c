/*
 * Shows gallery images as card tiles in one of two modes, chosen by maxSelection. With a positive
 * limit each tile carries a check icon that reflects selectedItems, and taps go to
 * SelectToggleListener, which edits that list and calls the listener. With zero or a negative
 * limit, only the tile at lastPosition shows a checked icon and taps go to an ItemClickListener.
 * Context is recorded when a holder is created and used by Glide at bind time.
 */
package app.ui.adapter;

import com.weltevo.smartprinter.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.adapter.ItemClickListener;
import app.gallery.PhotoItemBinding;
import app.model.GalleryImageModel;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;

public final class SelectableImageAdapter extends Adapter {
    public final Function1 listener;
    public Context context;
    /**
     * The initial -1 matches no valid position, so in single mode no tile starts marked.
     */
    public int lastPosition;
    public final int maxSelection;
    public final List<GalleryImageModel> imageItems;
    /**
     * Owned by the adapter and changed by SelectToggleListener; it starts empty, so no tile is
     * checked until tapped.
     */
    public final ArrayList<GalleryImageModel> selectedItems;

    public SelectableImageAdapter(int maxSelection, ArrayList<GalleryImageModel> arrayList, Function1 listener) {
        this.imageItems = arrayList;
        this.maxSelection = maxSelection;
        this.listener = listener;
        this.lastPosition = -1;
        this.selectedItems = new ArrayList<>();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        int missingId;
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_gallery_image, recyclerView, false);
        // Both checkIcon and thumbnailImage must exist under a CardView root, otherwise the first
        // missing id is named in a NullPointerException; context is set only after a binding
        // succeeds.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.checkIcon);
        if (imageView != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.thumbnailImage);
            if (appCompatImageView != null) {
                CardView cardView = (CardView) inflate;
                PhotoItemBinding binding = new PhotoItemBinding(cardView, imageView, appCompatImageView, cardView);
                this.context = recyclerView.getContext();
                return new ImageCardViewHolder(binding);
            }
            missingId = R.id.thumbnailImage;
        } else {
            missingId = R.id.checkIcon;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        GalleryImageModel imageItem = this.imageItems.get(position);
        GalleryImageModel galleryImageModel = imageItem;
        Context context = this.context;
        // The image loads into the binding's selectImage view before either mode's check-icon
        // logic runs.
        Glide.with(context).load(galleryImageModel.imagePath).into(((ImageCardViewHolder) holder).binding.selectImage);
        PhotoItemBinding binding = ((ImageCardViewHolder) holder).binding;
        // Example: with lastPosition 4, only row 4 shows ic_check_on; the other rows hide the icon
        // and clear its drawable with resource 0.
        if (this.maxSelection <= 0) {
            if (position == this.lastPosition) {
                binding.checkBox.setVisibility(0);
                binding.checkBox.setImageResource(R.drawable.ic_check_on);
            } else {
                binding.checkBox.setVisibility(8);
                binding.checkBox.setImageResource(0);
            }
            binding.card.setOnClickListener(new ItemClickListener(this, position, 9));
        } else {
            binding.checkBox.setVisibility(0);
            // Rebinding reads selectedItems, so a recycled tile shows the selection state of its
            // new image, not of the old one.
            if (this.selectedItems.contains(galleryImageModel)) {
                binding.checkBox.setImageResource(R.drawable.ic_check_on);
            } else {
                binding.checkBox.setImageResource(R.drawable.ic_check_off);
            }
            binding.card.setOnClickListener(new SelectToggleListener(this, galleryImageModel, binding, position));
        }
    }

    @Override
    public final int getItemCount() {
        return this.imageItems.size();
    }
}
