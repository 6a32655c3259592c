/*
 * Lists frame categories, each row holding its own ImageAdapter, and when showAds is on it inserts
 * a native ad row after every two categories. getItemViewType, getItemCount and the index mapping
 * in onBindViewHolder all rely on one pattern, ads at rows 2, 5, 8 and so on, so all three must
 * change together. Ad rows show a shimmer placeholder until setAds delivers a loaded NativeAd.
 * setAds also sets showAds to the load result and rebinds everything, so a failed load removes the
 * ad rows entirely.
 */
package app.ui.adapter;

import com.weltevo.smartprinter.R;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.weltevo.smartprinter.ads.nativeAd.TemplateView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemClickListener;
import app.ads.style.TemplateStyle;
import app.category.ItemBinding;
import app.common.ValueHolder;
import app.model.frame.FrameCategory;
import app.model.frame.FrameImage;
import app.photo.PhotoBinding;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.ui.dispatch.ActionDispatcher;
import androidx.viewbinding.ViewBindings;

import print.frames.FrameListHolder;

public final class NativeAdsAdapter extends Adapter {
    /**
     * Set only through setAds; a null value with adsLoaded true hides the ad row's container.
     */
    public NativeAd nativeAd;
    public AdLoader adLoader;
    public boolean adsLoaded;
    public final List<FrameCategory> imageItems;
    public final FrameListHolder listener;
    /**
     * Decides whether ad rows exist at all; read by the count, the view type and the index
     * mapping.
     */
    public boolean showAds;

    public NativeAdsAdapter(ArrayList<FrameCategory> imageItems, boolean showAds, FrameListHolder listener) {
        this.imageItems = imageItems;
        this.listener = listener;
        this.showAds = showAds;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        int missingId;
        recyclerView.getContext();
        // View type 0 is a category row; any other value builds an ad row.
        if (viewType == 0) {
            ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
            return new CategoryViewHolder(itemBinding);
        }
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_native_ad, recyclerView, false);
        // An ad row needs nativeAdView and shimmerLayoutAdView under a RelativeLayout root; the
        // first missing id is named in the thrown NullPointerException.
        TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(inflate, R.id.nativeAdView);
        if (templateView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmerLayoutAdView);
            if (shimmerFrameLayout != null) {
                PhotoBinding binding = new PhotoBinding(relativeLayout, templateView, relativeLayout, shimmerFrameLayout, 16);
                return new NativeAdViewHolder(binding);
            }
            missingId = R.id.shimmerLayoutAdView;
        } else {
            missingId = R.id.nativeAdView;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Example with showAds on: row 4 maps to category 4 - 4/3 = 3 and row 6 to category 4; ad
        // rows 2 and 5 never reach this branch.
        if (getItemViewType(position) == 0) {
            if (this.showAds) {
                // Every third row is an ad, so map the row back to its category index.
                position -= position / 3;
            }
            FrameCategory imageItem = this.imageItems.get(position);
            ItemBinding binding = ((CategoryViewHolder) holder).binding;
            ((TextView) binding.title).setText(imageItem.categoryName);
            RecyclerView recyclerView = (RecyclerView) binding.childRecycler;
            // Orientation 0 lays the child list out horizontally. A new layout manager and
            // ImageAdapter are set on every bind, replacing whatever a recycled holder carried.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            List<FrameImage> list = imageItem.images;
            // The child adapter is built with premium true, so every tile uses the premium layout;
            // the more link receives the mapped category index, not the row position.
            recyclerView.setAdapter(new ImageAdapter(list, true, new ActionDispatcher(list, 2, this)));
            ((TextView) binding.moreText).setOnClickListener(new ItemClickListener(this, position, 6));
        } else if (this.showAds) {
            // Each bind first resets the row to its loading look: container and shimmer shown,
            // template hidden. A recycled holder therefore starts from the same state whatever it
            // showed before.
            PhotoBinding adBinding = ((NativeAdViewHolder) holder).binding;
            ((RelativeLayout) adBinding.container).setVisibility(0);
            ((ShimmerFrameLayout) adBinding.shimmer).setVisibility(0);
            ((TemplateView) adBinding.templateView).setVisibility(8);
            // Without a loaded ad the shimmer stays as the placeholder.
            if (this.adsLoaded) {
                Log.d("tracingNativeAdslist", " functionCalled " + this.adsLoaded);
                ((ShimmerFrameLayout) adBinding.shimmer).setVisibility(8);
                ((TemplateView) adBinding.templateView).setVisibility(0);
                // The ad is attached only when both nativeAd and adLoader are set; with adLoader
                // null the template is shown without a new ad, and a null ad hides the whole
                // container instead.
                if (this.nativeAd != null) {
                    Log.d("tracingNativeAdslist", " nativeAd not null");
                    if (this.adLoader != null) {
                        NativeAd ad = this.nativeAd;
                        TemplateView templateView = (TemplateView) adBinding.templateView;
                        try {
                            // If styling or attaching throws, the trace is printed and the
                            // template stays visible.
                            TemplateStyle styles = (TemplateStyle) new ValueHolder(20).value;
                            templateView.setStyles(styles);
                            templateView.setNativeAd(ad);
                            templateView.setVisibility(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ((RelativeLayout) adBinding.container).setVisibility(8);
                    Log.d("tracingNativeAdslist", " nativeAd  null");
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Adds one ad row per full pair of categories: 5 categories give 5/2 + 5 = 7 rows, with
        // ads at rows 2 and 5 and category 4 last at row 6.
        return this.showAds ? (this.imageItems.size() / 2) + this.imageItems.size() : this.imageItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // With ads on, rows 2, 5, 8 and so on return 1 (ad); without ads every row returns 0.
        return (this.showAds && (position + 1) % 3 == 0) ? 1 : 0;
    }

    /**
     * Fields are written before notifyDataSetChanged so the full rebind sees the new count and
     * types. Passing loaded false removes all ad rows, not just their content.
     */
    public final void setAds(boolean loaded, NativeAd nativeAd, AdLoader adLoader) {
        Log.d("tracingNativeAdslist", " adapter function called");
        this.nativeAd = nativeAd;
        this.adLoader = adLoader;
        this.adsLoaded = loaded;
        this.showAds = loaded;
        notifyDataSetChanged();
    }
}
