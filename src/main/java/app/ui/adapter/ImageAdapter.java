/*
 * Shows a list of FrameImage tiles and picks one of two card layouts for every row from the
 * premium flag given at construction, not from the view type. onCreateViewHolder inflates the
 * layout, checks each required child view and wraps it in a premium or free holder. It also
 * records the parent's Context, which onBindViewHolder later needs for Glide. Binding shows the
 * progress bar, sets the premium badge from shared preferences and starts the image load. It also
 * installs a PositionClickListener that reports the tapped position to the listener function.
 */
package app.ui.adapter;

import com.weltevo.smartprinter.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.adapter.ImageLoadListener;
import app.binding.ImageTemplateBinding;
import app.config.PreferenceStore;
import app.config.PremiumState;
import app.model.frame.FrameImage;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;

public final class ImageAdapter extends Adapter {
    /**
     * PositionClickListener calls this with the tapped row's position boxed as an Integer; the
     * return value is ignored.
     */
    public final Function1 listener;
    /**
     * Captured from the parent in onCreateViewHolder and null before the first holder is created,
     * so binding depends on creation having run first.
     */
    public Context context;
    public final List<FrameImage> imageItems;
    /**
     * Fixed for the adapter's lifetime, so every row uses the same layout and holder class.
     */
    public final boolean premium;

    public ImageAdapter(List<FrameImage> imageItems, boolean premium, Function1 listener) {
        this.imageItems = imageItems;
        this.premium = premium;
        this.listener = listener;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        int missingId;
        // Both branches check the same four child ids in the same order. The first missing one is
        // named in the NullPointerException: a layout without loadingProgress fails on that id
        // even if others are also absent.
        if (this.premium) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_premium, parent, false);
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loadingProgress);
            if (progressBar != null) {
                // The layout root must be a CardView; it serves as both the binding root and the
                // click target.
                CardView cardView = (CardView) inflate;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.templateImage);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.frameImage);
                    if (imageView2 != null) {
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.themeImage);
                        if (imageView3 != null) {
                            ImageTemplateBinding binding = new ImageTemplateBinding(cardView, progressBar, cardView, imageView, imageView2, imageView3, 1);
                            return new PremiumImageViewHolder(binding);
                        }
                        missingId = R.id.themeImage;
                    } else {
                        missingId = R.id.frameImage;
                    }
                } else {
                    missingId = R.id.templateImage;
                }
            } else {
                missingId = R.id.loadingProgress;
            }
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_free, parent, false);
        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(inflate2, R.id.loadingProgress);
        if (progressBar2 != null) {
            CardView cardView2 = (CardView) inflate2;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.templateImage);
            if (imageView4 != null) {
                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.frameImage);
                if (imageView5 != null) {
                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.themeImage);
                    if (imageView6 != null) {
                        ImageTemplateBinding binding2 = new ImageTemplateBinding(cardView2, progressBar2, cardView2, imageView4, imageView5, imageView6, 0);
                        return new FreeImageViewHolder(binding2);
                    }
                    missingId = R.id.themeImage;
                } else {
                    missingId = R.id.frameImage;
                }
            } else {
                missingId = R.id.templateImage;
            }
        } else {
            missingId = R.id.loadingProgress;
        }
        String resourceName2 = inflate2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The position is fixed into the click listener below, so a tapped tile reports the index
        // it had when it was last bound.
        FrameImage item = this.imageItems.get(position);
        Log.d("tracing", "onBindViewHolder: ");
        if (holder instanceof PremiumImageViewHolder) {
            PremiumImageViewHolder premiumImageViewHolder = (PremiumImageViewHolder) holder;
            ImageTemplateBinding binding = premiumImageViewHolder.binding;
            // Progress is made visible before each load; the ImageLoadListener is given the
            // holder, so it can reach this same binding.
            binding.progressBar.setVisibility(0);
            ImageView imageView = binding.premiumIconView;
            updatePremiumIcon(imageView, item.isPremium);
            Context context = this.context;
            // Glide's into() cancels any earlier request on the same ImageView, so a recycled tile
            // does not receive an older row's image.
            Glide.with(context).load(item.path).apply(PremiumState.imageOptions).listener(new ImageLoadListener(3, premiumImageViewHolder)).into(binding.previewImage);
            // The kind argument does not change what PositionClickListener does; both tile types
            // report the position the same way.
            binding.cardView.setOnClickListener(new PositionClickListener(this, position, 1));
        } else if (holder instanceof FreeImageViewHolder) {
            FreeImageViewHolder freeImageViewHolder = (FreeImageViewHolder) holder;
            ImageTemplateBinding binding2 = freeImageViewHolder.binding;
            binding2.progressBar.setVisibility(0);
            ImageView imageView2 = binding2.premiumIconView;
            updatePremiumIcon(imageView2, item.isPremium);
            Context context = this.context;
            Glide.with(context).load(item.path).apply(PremiumState.imageOptions).listener(new ImageLoadListener(4, freeImageViewHolder)).into(binding2.previewImage);
            binding2.cardView.setOnClickListener(new PositionClickListener(this, position, 0));
        }
    }

    @Override
    public final int getItemCount() {
        return this.imageItems.size();
    }

    // Hides the premium badge for free items or once ads have been removed.
    public static void updatePremiumIcon(ImageView premiumIconView, boolean isPremium) {
        // A missing remove_ads key counts as false. Example: isPremium true with remove_ads false
        // gives 0 (VISIBLE); a free item, or remove_ads true, gives 8 (GONE).
        SharedPreferences preferences = PreferenceStore.sharedPreferences;
        boolean removeAds = preferences.getBoolean("remove_ads", false);
        premiumIconView.setVisibility((!isPremium || removeAds) ? 8 : 0);
    }
}
