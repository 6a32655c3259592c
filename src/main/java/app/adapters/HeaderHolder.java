/*
 * Wraps an ImageLoader binding as a RecyclerView row, using the binding's root, cast to CardView,
 * as the row's view.
 */
package app.adapters;

import views.ImageLoader;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HeaderHolder extends ViewHolder {
    public final ImageLoader binding;

    public HeaderHolder(ImageLoader imageLoader) {
        super((CardView) imageLoader.root);
        this.binding = imageLoader;
    }
}
