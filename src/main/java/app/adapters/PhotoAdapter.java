/*
 * One RecyclerView adapter serves two kinds of list, and which one is fixed by the constructor
 * used: photo models shown as Glide-loaded images with a check mark, or ThemeItem sticker
 * categories shown as an icon and label. Every override switches on viewType, so the list
 * contents, holder class and layout must all match the chosen mode. onCreateViewHolder stores the
 * parent's Context, and onBindViewHolder needs that Context for Glide and colors, so creation must
 * come before binding. selectedPosition marks the one row drawn as selected, and each bound row
 * gets an ItemClickListener holding this adapter and its position.
 */
package app.adapters;

import com.weltevo.smartprinter.R;
import app.photo.PhotoBinding;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemClickListener;
import models.ThemeItem;
import app.editor.category.StickerItemHolder;
import app.editor.crop.ProgressCallback;
import app.ui.dispatch.ActionDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import app.model.photo.PhotoModel;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter extends Adapter {
    /**
     * Holds PhotoModel elements in photo mode and ThemeItem elements in an ArrayList in sticker
     * mode; the casts in onBindViewHolder fail on any other element type.
     */
    public final List items;
    /**
     * Holds a ProgressCallback or an ActionDispatcher depending on the constructor; it is typed
     * Object, so any reader must cast it to the type that constructor supplied.
     */
    public final Object listener;
    /**
     * Stays null until onCreateViewHolder runs; the checkNotNull calls during binding throw if a
     * bind somehow happens before any holder was created.
     */
    public Context context;
    /**
     * The photo constructor sets -1 so no row starts checked; the sticker constructor leaves the
     * int default 0, so the first category starts out drawn as selected.
     */
    public int selectedPosition;

    // 0: photo items, 1: sticker category items
    public final int viewType;

    /**
     * Sticker-category mode; the list must stay an ArrayList because getItemCount and
     * onBindViewHolder cast it to one.
     */
    public PhotoAdapter(ArrayList list, ProgressCallback progressCallback) {
        super();

        this.viewType = 1;
        this.items = list;
        this.listener = progressCallback;
    }

    /**
     * Photo mode; a null list is rejected at once by the parameter check below.
     */
    public PhotoAdapter(List list, ActionDispatcher actionDispatcher) {
        super();

        this.viewType = 0;
        Intrinsics.checkNotNullParameter(list, "arrayList");
        this.items = list;
        this.listener = actionDispatcher;
        this.selectedPosition = -1;
    }

    /**
     * The int view-type argument is ignored; the layout and holder class come only from
     * this.viewType.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                this.context = recyclerView.getContext();
                View inflate = from.inflate(R.layout.item_photo, recyclerView, false);
                // i2 tracks which required child is being looked up, so the exception below names
                // the one that was missing, e.g. photoHeaderImage when photoImage was found but
                // the header image was not.
                int i2 = R.id.photoImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.photoImage);
                if (imageView != null) {
                    i2 = R.id.photoHeaderImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.photoHeaderImage);
                    if (imageView2 != null) {
                        // The root RelativeLayout is passed twice, as the binding root and as the
                        // clickable item layout; 15 is the variant value that PhotoHolder.rootOf
                        // switches on.
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        return new PhotoHolder(this, new PhotoBinding(relativeLayout, imageView, imageView2, relativeLayout, 15));
                    }
                }
                // Reached only when one of the two child lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Sticker mode inflates item_photo_header and leaves finding the child views to
                // StickerItemHolder.
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_photo_header, recyclerView, false);
                this.context = recyclerView.getContext();
                Intrinsics.checkNotNull(inflate2);
                return new StickerItemHolder(inflate2);
        }
    }

    /**
     * Both branches return the list size; the sticker branch casts to ArrayList, which holds as
     * long as the sticker constructor was the one used.
     */
    @Override
    public final int getItemCount() {
        int viewType = this.viewType;
        List items = this.items;
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder baseViewHolder, int position) {
        int viewType = this.viewType;
        List items = this.items;
        switch (viewType) {
            case 0:
                PhotoHolder photoHolder = (PhotoHolder) baseViewHolder;
                PhotoModel photoModel = (PhotoModel) items.get(position);
                Intrinsics.checkNotNullParameter(photoModel, "model");
                // The holder's adapter is this same instance, because onCreateViewHolder passes
                // this when it creates each PhotoHolder.
                PhotoAdapter photoAdapter = photoHolder.adapter;
                Context photoContext = photoAdapter.context;
                Intrinsics.checkNotNull(photoContext);
                // Glide loads the model's path asynchronously and shows the placeholder drawable
                // in the image view until the load completes.
                RequestBuilder requestBuilder = (RequestBuilder) Glide
                        .with(photoContext)
                        .load(photoModel.path)
                        .placeholder(R.drawable.placeholder_photo);
                requestBuilder.into((ImageView) photoHolder.binding.imageView);
                // Visibility is set in both branches (0 is VISIBLE, 8 is GONE) because recycled
                // holders keep the check mark from their last row; the click listener is replaced
                // on every bind so it carries this row's position.
                if (position == photoAdapter.selectedPosition) {
                    ((ImageView) photoHolder.binding.checkView).setVisibility(0);
                } else {
                    ((ImageView) photoHolder.binding.checkView).setVisibility(8);
                }
                ((RelativeLayout) photoHolder.binding.itemLayout).setOnClickListener(new ItemClickListener(photoAdapter, position, 12));
                return;
            default:
                StickerItemHolder stickerItemHolder = (StickerItemHolder) baseViewHolder;
                // The element is checked non-null before the cast, so a null entry throws here
                // rather than on the label access.
                Object obj = ((ArrayList) items).get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                ThemeItem themeItem = (ThemeItem) obj;
                stickerItemHolder.titleText.setText(themeItem.label);
                // The selected row swaps in selectedIconRes and the selected text color, and every
                // other row explicitly reverts both, so a recycled view never keeps the highlight.
                if (position == this.selectedPosition) {
                    stickerItemHolder.imageView.setImageResource(themeItem.selectedIconRes);
                    TextView textView = stickerItemHolder.titleText;
                    Context context = this.context;
                    Intrinsics.checkNotNull(context);
                    textView.setTextColor(context.getResources().getColor(R.color.text_selected));
                } else {
                    stickerItemHolder.imageView.setImageResource(themeItem.iconRes);
                    TextView textView2 = stickerItemHolder.titleText;
                    Context context2 = this.context;
                    Intrinsics.checkNotNull(context2);
                    textView2.setTextColor(context2.getResources().getColor(R.color.text_unselected));
                }
                // As in photo mode, a new listener holding the current position replaces any
                // listener left from the holder's previous row.
                stickerItemHolder.container.setOnClickListener(new ItemClickListener(this, position, 13));
                return;
        }
    }
}
