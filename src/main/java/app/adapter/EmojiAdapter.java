package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.photo.PhotoModel;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The whiteboard's emoji panel: one image per emoji of a category (loaded from its URL with Glide).
 * A tap hands the position to the listener (ActionDispatcher kind 5 places that emoji).
 */
public final class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiHolder> {
    public final List<?> items;
    public final Function1<Object, Object> listener;

    public EmojiAdapter(List<?> items, Function1<Object, Object> listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public EmojiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int padding = size / 8;
        imageView.setPadding(padding, padding, padding, padding);
        return new EmojiHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiHolder holder, int position) {
        PhotoModel emoji = (PhotoModel) items.get(position);
        Glide.with(holder.imageView).load(emoji.path).into(holder.imageView);
        holder.imageView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.invoke(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class EmojiHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public EmojiHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
