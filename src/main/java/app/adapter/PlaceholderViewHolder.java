package app.adapter;

import android.view.View;

import w0.ViewHolder;

public final class PlaceholderViewHolder extends ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
