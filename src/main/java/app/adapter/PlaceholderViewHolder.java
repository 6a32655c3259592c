package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PlaceholderViewHolder extends ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
