/*
 * Holds one RecyclerView row built from an ImageLoader binding whose root is a LinearLayout, and
 * keeps the MultiViewAdapter passed in beside that binding.
 */
package app.adapters;

import views.ImageLoader;

import android.widget.LinearLayout;

import app.adapter.MultiViewAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final MultiViewAdapter handler;
    public final ImageLoader binding;

    public ItemHolder(MultiViewAdapter multiViewAdapter, ImageLoader imageLoader) {
        super((LinearLayout) imageLoader.root);
        this.handler = multiViewAdapter;
        this.binding = imageLoader;
    }
}
