/*
 * Shows a list of CalendarModel entries as cards inflated from item_calendar_theme, each with the
 * month image at sectionIndex. onCreateViewHolder looks up every required child view and packs
 * them into a ComponentContainer held by an ItemViewHolder. onBindViewHolder then sets the
 * spinner, premium badge, selection dimming and tick, and starts a Glide load. An
 * ImageLoadListener of kind 0 hides the spinner when that load ends. Card clicks go to an
 * ItemClickListener built from this adapter and the bound position.
 */
package app.adapter;

import com.weltevo.smartprinter.R;
import app.calendar.PageNumberSelectAction;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import databinding.ComponentContainer;
import app.model.CalendarModel;
import app.model.CalendarMonth;
import com.bumptech.glide.request.RequestOptions;
import app.config.PremiumState;
import app.config.PreferenceStore;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryAdapter extends Adapter
{
    /**
     * Index into each model's months list. When a model has fewer months than this index,
     * getOrNull yields null and the card's image is cleared.
     */
    public final int sectionIndex;
    public final Function1 listener;
    public final ArrayList items;
    /**
     * Starts at -1, which matches no adapter position, so no card is drawn as selected until this
     * is set.
     */
    public int selectedPosition;

    public GalleryAdapter(int sectionIndex, ArrayList items, PageNumberSelectAction action)
    {
        this.sectionIndex = sectionIndex;
        this.items = items;
        this.listener = action;
        this.selectedPosition = -1;
    }
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        CalendarModel data;
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        data = (CalendarModel) item;
        // The spinner is shown on every bind because a recycled holder may still have it hidden
        // from an earlier load. The load listener or the no-URL branch hides it again.
        ComponentContainer componentContainer = itemViewHolder.binding;
        ((ProgressBar) componentContainer.progressBar).setVisibility(0);
        // Visibility 0 is VISIBLE and 8 is GONE. A premium item shows its badge unless the
        // "remove_ads" preference is true, and non-premium items never show it.
        if (data.isPremium) {
            SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
            if (sharedPreferences != null) {
                boolean adsRemoved = sharedPreferences.getBoolean("remove_ads", false);
                ((AppCompatImageView) componentContainer.premiumBadge).setVisibility(adsRemoved ? 8 : 0);
            } else {
                // Reached when the preference store was never initialised, so the exception is
                // thrown and the following throw is never executed.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        } else {
            ((AppCompatImageView) componentContainer.premiumBadge).setVisibility(8);
        }
        // i becomes 0 only for the selected position. For example, with selectedPosition 3,
        // binding position 3 gives alpha 0.5 and a visible tick, while any other position gets
        // alpha 1.0 and no tick.
        int i = -1;
        if (position == this.selectedPosition) {
            i = 0;
        }
        ((RelativeLayout) componentContainer.contentLayout).setAlpha(i != 0 ? 1.0f : 0.5f);
        ((ImageView) componentContainer.selectedIcon).setVisibility(i != 0 ? 8 : 0);
        // For example, a model with 12 months and sectionIndex 12 gives null here, which leads to
        // the cleared-image branch.
        CalendarMonth variant = CollectionsKt.getOrNull(data.months, this.sectionIndex);
        String str = variant != null ? variant.url : null;
        if (str != null) {
            Context context = itemViewHolder.itemView.getContext();
            RequestBuilder requestBuilder = Glide.with(context).load(str);
            // Uses the shared options when they are set and falls back to default RequestOptions
            // otherwise.
            RequestOptions baseRequestOptions = PremiumState.imageOptions;
            if (baseRequestOptions == null) {
                baseRequestOptions = new RequestOptions();
            }
            // Kind 0 makes the listener cast its owner to ItemViewHolder, so the spinner of this
            // holder is hidden on success or failure.
            requestBuilder.apply(baseRequestOptions).listener(new ImageLoadListener(0, itemViewHolder)).into((AppCompatImageView) componentContainer.imageView);
        } else {
            // Clearing cancels any load still pending from an earlier binding of this recycled
            // holder, so a stale image cannot arrive after the drawable is reset.
            Glide.with(itemViewHolder.itemView.getContext()).clear((AppCompatImageView) componentContainer.imageView);
            ((AppCompatImageView) componentContainer.imageView).setImageDrawable(null);
            ((ProgressBar) componentContainer.progressBar).setVisibility(8);
        }
        ((CardView) componentContainer.cardView).setOnClickListener(new ItemClickListener(this, position, 0));
    }
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Attach is false because RecyclerView adds the item view to the parent itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_theme, parent, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // was missing.
        int i = R.id.loadingProgress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loadingProgress);
        if (progressBar != null) {
            CardView cardView = (CardView) rootView;
            i = R.id.premiumBadge;
            AppCompatImageView badgeView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.premiumBadge);
            if (badgeView != null) {
                i = R.id.themeCard;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.themeCard);
                if (relativeLayout != null) {
                    i = R.id.themeImage;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.themeImage);
                    if (imageView != null) {
                        i = R.id.tickImage;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tickImage);
                        if (imageView2 != null) {
                            // The root CardView is passed both as the root and as the card view.
                            ItemViewHolder itemViewHolder = new ItemViewHolder(new ComponentContainer(cardView, progressBar, cardView, badgeView, relativeLayout, imageView, imageView2, 13));
                            parent.getContext();
                            return itemViewHolder;
                        }
                    }
                }
            }
        }
        // Reached when any of the lookups above returned null.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
