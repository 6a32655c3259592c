/*
 * Holds one photo row: the PhotoAdapter that created it and the PhotoBinding whose RelativeLayout
 * root becomes the row's view, both read by PhotoAdapter when it binds the row.
 */
package app.adapters;

import app.photo.PhotoBinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PhotoHolder extends ViewHolder {
    public final PhotoAdapter adapter;
    public final PhotoBinding binding;

    public static final int VIEW_TYPE = 0;

    public PhotoHolder(PhotoAdapter photoAdapter, PhotoBinding photoBinding) {
        super(rootOf(photoBinding));
        this.adapter = photoAdapter;
        this.binding = photoBinding;
    }

    // Every layout variant of the binding has a RelativeLayout root.
    private static RelativeLayout rootOf(PhotoBinding photoBinding) {
        RelativeLayout root;
        // Both branches cast the same root, so variant 15, which PhotoAdapter passes, gives the
        // same result as any other value.
        switch (photoBinding.variant) {
            case 15:
                root = (RelativeLayout) photoBinding.root;
                break;
            default:
                root = (RelativeLayout) photoBinding.root;
                break;
        }
        return root;
    }
}
