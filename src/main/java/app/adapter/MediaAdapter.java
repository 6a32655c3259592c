/*
 * Shows one of five list kinds, chosen by the viewType passed at construction: 0 for gallery
 * albums, 1 for gallery thumbnails, 2 and 3 for printable templates in two layouts, and any other
 * value for image paths. onCreateViewHolder inflates and checks the layout for that mode and saves
 * the parent's context. onBindViewHolder then uses that context for Glide loads, so binding relies
 * on a holder having been created first. Row taps go through ItemClickListener with actions 1, 4,
 * 3 and 10, which pass the position to listener. Album rows use ActivityClickListener instead.
 * Template rows show a premium badge unless the remove_ads preference is set.
 */
package app.adapter;

import com.weltevo.smartprinter.R;
import androidx.viewbinding.ViewBindings;

import app.adapters.HeaderHolder;
import app.binding.RowBinding;
import app.config.PremiumState;
import app.config.PreferenceStore;
import app.model.printable.PrintableTemplate;
import app.model.GalleryAlbumModel;
import app.model.GalleryImageModel;
import app.ui.album.AlbumItemBinding;
import views.ImageLoader;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MediaAdapter extends Adapter {
    /**
     * Set from the RecyclerView's context each time a holder is created, and read during binding.
     * It is null until then, and the checkNotNull calls in binding turn a null into an exception.
     */
    public Context context;
    public final List items;
    /**
     * Receives the tapped row's position, boxed as an Integer, from ItemClickListener.
     */
    public final Function1 listener;
    /**
     * The adapter's fixed mode. Because getItemViewType is not overridden, RecyclerView sees a
     * single row type, and this value alone selects the layout and bind branch.
     */
    public final int viewType;

    public MediaAdapter(int viewType, List items, Function1 listener) {
        this.viewType = viewType;
        // Modes differ only in the name reported when items is null. Every mode stores the same
        // list reference.
        if (viewType == 4) {
            Intrinsics.checkNotNullParameter(items, "imageFiles");
        } else if (viewType == 1 || viewType == 2 || viewType == 3) {
            Intrinsics.checkNotNullParameter(items, "imageItems");
        } else {
            Intrinsics.checkNotNullParameter(items, "arrayList");
        }
        this.items = items;
        this.listener = listener;
    }


    @Override
    public final int getItemCount() {
        // Each mode counts one row per list element.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }


    @Override
    public final void onBindViewHolder(ViewHolder baseViewHolder, int i) {
        List list = this.items;
        switch (this.viewType) {
            case 0:
                AlbumViewHolder albumViewHolder = (AlbumViewHolder) baseViewHolder;
                // The cover is the album's first image, so an album with no images makes get(0)
                // throw.
                GalleryAlbumModel galleryAlbumModel = (GalleryAlbumModel) list.get(i);
                Intrinsics.checkNotNullParameter(galleryAlbumModel, "model");
                // The context comes from the holder's adapter, which is this adapter because
                // onCreateViewHolder built the holder with this.
                MediaAdapter mediaAdapter = albumViewHolder.adapter;
                Context mContext = mediaAdapter.context;
                Intrinsics.checkNotNull(mContext);
                RequestBuilder request = Glide.with(mContext)
                        .load(((GalleryImageModel) galleryAlbumModel.images.get(0)).imagePath);
                AlbumItemBinding albumBinding = albumViewHolder.binding;
                request.into(albumBinding.coverView);
                albumBinding.titleView.setText(galleryAlbumModel.name);
                // The album click listener is given the holder itself rather than the bound
                // position i.
                albumBinding.clickArea.setOnClickListener(new ActivityClickListener(mediaAdapter, 0, albumViewHolder));
                return;
            case 1:
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) baseViewHolder;
                GalleryImageModel galleryImageModel = (GalleryImageModel) list.get(i);
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                Glide.with(context).load(galleryImageModel.imagePath).into(thumbnailViewHolder.thumbnail);
                // Action 1 reports position i as captured now. A row that moves without being
                // rebound still reports its old index.
                thumbnailViewHolder.overlay.setOnClickListener(new ItemClickListener(this, i, 1));
                return;
            case 2:
                DetailViewHolder detailViewHolder = (DetailViewHolder) baseViewHolder;
                PrintableTemplate printableItem = (PrintableTemplate) list.get(i);
                Log.d("tracing", "onBindViewHolder: ");
                RowBinding rowBinding = detailViewHolder.binding;
                // 0 and 8 are View.VISIBLE and View.GONE. The progress bar is shown again on every
                // bind, so a recycled row does not keep the state of the row it showed before.
                rowBinding.progressBar.setVisibility(0);
                boolean isPremium = printableItem.isPremium;
                ImageView adViews = rowBinding.premiumIcon;
                // The badge shows only for a premium template while remove_ads is false or
                // missing. A non-premium template, or a set remove_ads flag, hides it.
                if (isPremium) {
                    SharedPreferences preferences = PreferenceStore.sharedPreferences;
                    // A null PreferenceStore is not given a default here. It throws
                    // UninitializedPropertyAccessException, so the preferences must be loaded
                    // before any premium row binds.
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    if (!preferences.getBoolean("remove_ads", false)) {
                        adViews.setVisibility(0);
                    } else {
                        adViews.setVisibility(8);
                    }
                } else {
                    adViews.setVisibility(8);
                }
                Context context3 = this.context;
                Intrinsics.checkNotNull(context3);
                RequestBuilder detailRequest = Glide.with(context3).load(printableItem.thumbnailPath);
                RequestOptions imageOptions = PremiumState.imageOptions;
                // PremiumState.imageOptions must be set before template rows bind, or checkNotNull
                // throws.
                Intrinsics.checkNotNull(imageOptions);
                detailRequest.apply(imageOptions).listener(new ImageLoadListener(2, detailViewHolder)).into(rowBinding.imageView);
                // Mode 2 rows use action 4 and mode 3 rows use action 3. ItemClickListener handles
                // both by passing the position to listener.
                rowBinding.cardView.setOnClickListener(new ItemClickListener(this, i, 4));
                return;
            case 3:
                // Same steps as mode 2, differing only in the holder class, the code given to
                // ImageLoadListener and the click action.
                RowViewHolder rowViewHolder = (RowViewHolder) baseViewHolder;
                PrintableTemplate rowItem = (PrintableTemplate) list.get(i);
                Log.d("tracing", "onBindViewHolder: ");
                RowBinding rowBinding2 = rowViewHolder.binding;
                rowBinding2.progressBar.setVisibility(0);
                boolean isPremium2 = rowItem.isPremium;
                ImageView adViews2 = rowBinding2.premiumIcon;
                if (isPremium2) {
                    SharedPreferences preferences2 = PreferenceStore.sharedPreferences;
                    if (preferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    if (!preferences2.getBoolean("remove_ads", false)) {
                        adViews2.setVisibility(0);
                    } else {
                        adViews2.setVisibility(8);
                    }
                } else {
                    adViews2.setVisibility(8);
                }
                Context context2 = this.context;
                Intrinsics.checkNotNull(context2);
                RequestBuilder rowRequest = Glide.with(context2).load(rowItem.thumbnailPath);
                RequestOptions imageOptions2 = PremiumState.imageOptions;
                Intrinsics.checkNotNull(imageOptions2);
                rowRequest.apply(imageOptions2).listener(new ImageLoadListener(1, rowViewHolder)).into(rowBinding2.imageView);
                rowBinding2.cardView.setOnClickListener(new ItemClickListener(this, i, 3));
                return;
            default:
                HeaderHolder headerHolder = (HeaderHolder) baseViewHolder;
                // In the default mode each item is a String path passed straight to Glide.
                String path = (String) list.get(i);
                Log.d("tracingImagePaths", "onBindViewHolder: " + path);
                Context context1 = this.context;
                Intrinsics.checkNotNull(context1);
                Glide.with(context1).load(path).into((ImageView) headerHolder.binding.imageView);
                ((CardView) headerHolder.binding.cardView).setOnClickListener(new ItemClickListener(this, i, 10));
                return;
        }
    }


    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The layout depends only on this.viewType, so one adapter instance always produces the
        // same holder kind.
        switch (this.viewType) {
            case 0:
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                // The context is saved here because binding has no parent view of its own to take
                // it from.
                this.context = recyclerView.getContext();
                View inflate = from.inflate(R.layout.item_album, recyclerView, false);
                // Each required child is looked up by id. A missing one throws
                // NullPointerException naming that resource before any holder is built.
                TextView tvResultCountS = (TextView) ViewBindings.findChildViewById(inflate, R.id.albumCountText);
                if (tvResultCountS != null) {
                    AppCompatImageView ivThumbnailS = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.thumbnailImage);
                    if (ivThumbnailS == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.thumbnailImage)));
                    }
                    // The inflated root LinearLayout fills two of the binding's slots.
                    AlbumItemBinding albumBinding = new AlbumItemBinding((LinearLayout) inflate, tvResultCountS, ivThumbnailS, (LinearLayout) inflate);
                    return new AlbumViewHolder(this, albumBinding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.albumCountText)));
            case 1:
                // Mode 1 checks no child views here; ThumbnailViewHolder receives the raw row
                // view.
                View v = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_gallery_image, recyclerView, false);
                this.context = recyclerView.getContext();
                Intrinsics.checkNotNull(v);
                return new ThumbnailViewHolder(v);
            case 2:
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_template, recyclerView, false);
                ProgressBar progressBarV = (ProgressBar) ViewBindings.findChildViewById(inflate2, R.id.loadingProgress);
                if (progressBarV != null) {
                    // The row's root is itself the CardView, cast directly, and it fills two of
                    // RowBinding's slots.
                    CardView cardView = (CardView) inflate2;
                    ImageView ivImageV = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.templateImage);
                    if (ivImageV != null) {
                        ImageView ivImageV2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.themeImage);
                        if (ivImageV2 != null) {
                            RowBinding rowBinding = new RowBinding(cardView, progressBarV, cardView, ivImageV, ivImageV2, 0);
                            this.context = recyclerView.getContext();
                            return new DetailViewHolder(rowBinding);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.themeImage)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.templateImage)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.loadingProgress)));
            case 3:
                // Same checks as mode 2, but against the item_printable layout.
                View inflaterView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_printable, recyclerView, false);
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflaterView, R.id.loadingProgress);
                if (progressBar != null) {
                    CardView rowCardView = (CardView) inflaterView;
                    ImageView ivImageRow = (ImageView) ViewBindings.findChildViewById(inflaterView, R.id.templateImage);
                    if (ivImageRow != null) {
                        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(inflaterView, R.id.themeImage);
                        if (ivImage != null) {
                            RowBinding rowBinding2 = new RowBinding(rowCardView, progressBar, rowCardView, ivImageRow, ivImage, 1);
                            this.context = recyclerView.getContext();
                            return new RowViewHolder(rowBinding2);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(R.id.themeImage)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(R.id.templateImage)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(R.id.loadingProgress)));
            default:
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_creation, recyclerView, false);
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.creationImage);
                if (imageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.creationImage)));
                }
                CardView cardView2 = (CardView) itemView;
                // The CardView root fills two slots of this ImageLoader, which the default bind
                // branch reads as the holder's binding for its image and card views.
                ImageLoader imageLoader = new ImageLoader(cardView2, imageView, cardView2, 19);
                this.context = recyclerView.getContext();
                return new HeaderHolder(imageLoader);
        }
    }
}
