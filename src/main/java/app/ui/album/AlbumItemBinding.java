package app.ui.album;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an album row (item_album): the LinearLayout root is also the click area; it
 * holds the album name and the cover image.
 */
public final class AlbumItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final AppCompatImageView coverView;
    public final LinearLayout clickArea;

    public AlbumItemBinding(LinearLayout root, TextView titleView, AppCompatImageView coverView, LinearLayout clickArea) {
        this.root = root;
        this.titleView = titleView;
        this.coverView = coverView;
        this.clickArea = clickArea;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
