/*
 * Holds one album row for MediaAdapter's album mode, keeping the inflated AlbumItemBinding and the
 * owning adapter so that binding code can reach the adapter's saved context.
 */
package app.adapter;


import app.ui.album.AlbumItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AlbumViewHolder extends ViewHolder {
    public final MediaAdapter adapter;
    public final AlbumItemBinding binding;

    public AlbumViewHolder(MediaAdapter mediaAdapter, AlbumItemBinding albumItemBinding) {
        super(albumItemBinding.root);
        this.adapter = mediaAdapter;
        this.binding = albumItemBinding;
    }
}
