/*
 * Reports a tapped tile's position, captured when the row was bound, to the owning ImageAdapter's
 * listener function.
 */
package app.ui.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageAdapter adapter;
    public final int position;

    public PositionClickListener(ImageAdapter imageAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        ImageAdapter imageAdapter = this.adapter;
        // Each kind ends in the same call, so the kind value does not change the outcome.
        switch (kind) {
            case 0:
                imageAdapter.listener.invoke(Integer.valueOf(position));
                return;
            default:
                imageAdapter.listener.invoke(Integer.valueOf(position));
                return;
        }
    }
}
