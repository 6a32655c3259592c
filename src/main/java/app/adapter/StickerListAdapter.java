/*
 * Drives four separate lists, fixed by which constructor runs. Mode 0 lists discovered network
 * services and mode 1 lists image files with two click targets per row. Mode 2 lists printable
 * categories, each with its own horizontal MediaAdapter and a see-all label. Mode 3 lists drawable
 * stickers for a StickerFragment. The context field changes meaning by mode: in modes 0 to 2 it is
 * a Context saved in onCreateViewHolder, and in mode 3 it is a shared ClickDispatcher. The owner
 * field likewise holds whichever host object the constructor received.
 */
package app.adapter;

import com.weltevo.smartprinter.R;
import androidx.viewbinding.ViewBindings;

import app.model.printable.PrintableCategory;
import app.editor.fragment.StickerFragment;
import app.editor.sticker.StickerViewHolder;
import app.model.ImageFileModel;
import app.printerlist.ActivityHolder;
import app.scanner.handlers.ScanArgs;
import app.tasks.ContextServices;
import app.ui.binding.ItemBinding;
import app.ui.dispatch.ActionDispatcher;
import app.ui.listeners.ClickDispatcher;
import app.ui.printable.PrintableHandler;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.nsd.NsdServiceInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class StickerListAdapter extends Adapter {
    /**
     * Holds a Context in modes 0 to 2, set when holders are created, but a ClickDispatcher in mode
     * 3, set by the constructor. Each bind branch casts it to the type its mode expects.
     */
    public Object context;
    public final List items;
    /**
     * The constructor's host object. ItemClickListener action 5 casts it to PrintableHandler, and
     * mode 3 binding casts it to StickerFragment.
     */
    public final Object owner;
    public final int viewType;

    public StickerListAdapter(StickerFragment stickerFragment) {
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(stickerFragment, "stickerFragment");
        this.owner = stickerFragment;
        // One ClickDispatcher, built with code 6 and this adapter, is reused as the click listener
        // of every sticker view.
        this.context = new ClickDispatcher(6, this);
        // The list is final and starts empty, so stickers appear only after entries are added to
        // this list and the adapter is notified.
        this.items = new ArrayList();
    }

    public StickerListAdapter(ArrayList arrayList, PrintableHandler sectionsHost) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(arrayList, "imageItems");
        this.items = arrayList;
        this.owner = sectionsHost;
    }

    public StickerListAdapter(ArrayList arrayList, ActivityHolder activityHolder) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.items = arrayList;
        this.owner = activityHolder;
    }

    public StickerListAdapter(List list, ScanArgs scanArgs) {
        this.viewType = 1;
        this.items = list;
        this.owner = scanArgs;
    }



    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.viewType) {
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder baseViewHolder, int i) {
        List list = this.items;
        switch (this.viewType) {
            case 0:
                NsdServiceViewHolder nsdServiceViewHolder = (NsdServiceViewHolder) baseViewHolder;
                NsdServiceInfo nsdServiceInfo = (NsdServiceInfo) list.get(i);
                ItemBinding serviceBinding = nsdServiceViewHolder.binding;
                ((TextView) serviceBinding.labelView).setText(nsdServiceInfo.getServiceName());
                ((ConstraintLayout) serviceBinding.containerView).setOnClickListener(new ActivityClickListener(this, 1, nsdServiceInfo));
                return;
            case 1:
                LayoutViewHolder layoutViewHolder = (LayoutViewHolder) baseViewHolder;
                ImageFileModel imageFileModel = (ImageFileModel) list.get(i);
                Intrinsics.checkNotNullParameter(imageFileModel, "model");
                StickerListAdapter stickerListAdapter = layoutViewHolder.adapter;
                // This mode's context is read through the holder's adapter and must already have
                // been saved by onCreateViewHolder.
                Context context3 = (Context) stickerListAdapter.context;
                Intrinsics.checkNotNull(context3);
                RequestBuilder request = Glide.with(context3).load(imageFileModel.filePath);
                ItemBinding fileBinding = layoutViewHolder.binding;
                request.into((ImageView) fileBinding.headerView);
                ((TextView) fileBinding.labelView).setText(imageFileModel.fileName);
                LinearLayout rlOpenS = (LinearLayout) fileBinding.containerView;
                // Both click targets use ItemClickListener2 with the same adapter and holder: code
                // 0 on the row container and code 1 on the action image.
                int item = 0;
                rlOpenS.setOnClickListener(new ItemClickListener2(stickerListAdapter, layoutViewHolder, item));
                ImageView ivDeleteS = (ImageView) fileBinding.actionView;
                ivDeleteS.setOnClickListener(new ItemClickListener2(stickerListAdapter, layoutViewHolder, 1));
                return;
            case 2:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) baseViewHolder;
                PrintableCategory section = (PrintableCategory) list.get(i);
                ItemBinding sectionBinding = bindingViewHolder.binding;
                ((TextView) sectionBinding.headerView).setText(section.categoryName);
                RecyclerView recyclerView = (RecyclerView) sectionBinding.containerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "childRecycler");
                // A new horizontal, non-reversed LinearLayoutManager and a new MediaAdapter are
                // made on every bind, so a recycled category row replaces its previous inner list
                // and scroll state.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
                List list2 = section.templates;
                // The category's templates go to both the dispatcher and a mode 3 MediaAdapter,
                // which shows them in the row layout and reports taps through action 3.
                ActionDispatcher dispatcher = new ActionDispatcher(list2, 1, this);
                recyclerView.setAdapter(new MediaAdapter(3, list2, dispatcher));
                TextView seeAllView = (TextView) sectionBinding.labelView;
                // See-all taps use action 5 with this category's position, which ItemClickListener
                // looks up in the PrintableHandler's sections.
                seeAllView.setOnClickListener(new ItemClickListener(this, i, 5));
                return;

            default:
                // When getContext() returns null the holder is left unbound and keeps whatever it
                // showed before.
                Fragment fragment = (StickerFragment) this.owner;
                Context fragmentContext = fragment.getContext();
                // When getContext() returns null the holder is left unbound and keeps whatever it showed
                // before.
                if (fragmentContext != null) {
                    StickerViewHolder stickerHolder = (StickerViewHolder) baseViewHolder;
                    // Each item is a drawable resource name joined to "drawable/". getIdentifier
                    // returns 0 for an unknown name, and getDrawable then throws
                    // Resources.NotFoundException.
                    String str = ContextServices.concat("drawable/", (String) list.get(i));
                    int identifier = fragment.getResources().getIdentifier(str, "drawable", fragmentContext.getPackageName());
                    Drawable drawablestickerImageView = fragment.getResources().getDrawable(identifier);
                    ImageView imageViewSticker = stickerHolder.stickerImage;
                    imageViewSticker.setImageDrawable(drawablestickerImageView);
                    // The tag stores the looked-up name on the same view that the shared
                    // ClickDispatcher receives when the sticker is tapped.
                    imageViewSticker.setTag(str);
                    imageViewSticker.setOnClickListener((ClickDispatcher) this.context);
                    return;
                }
                return;
        }
    }


    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        switch (this.viewType) {
            case 0:
                // The context is stored before inflation. Mode 1 binding reads it back to load
                // file images with Glide.
                this.context = recyclerView.getContext();
                View inflaterView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_printer, recyclerView, false);
                ImageView iconImageLess = (ImageView) ViewBindings.findChildViewById(inflaterView, R.id.printerIconSmall);
                if (iconImageLess != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) inflaterView;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(inflaterView, R.id.printerIcon);
                    if (iconImage != null) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflaterView, R.id.printerName);
                        if (textView != null) {
                            // The same ItemBinding class wraps printer, file and category rows,
                            // and binding reads its slots with casts that must match each layout's
                            // real view types.
                            ItemBinding itemBinding = new ItemBinding(rootLayout, iconImageLess, rootLayout, iconImage, textView, 13);
                            return new NsdServiceViewHolder(itemBinding);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(R.id.printerName)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(R.id.printerIcon)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(R.id.printerIconSmall)));
            case 1:
                this.context = recyclerView.getContext();
                View inflaterView1 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_scanned_file, recyclerView, false);
                ImageView rlImage = (ImageView) ViewBindings.findChildViewById(inflaterView1, R.id.fileImage);
                if (rlImage != null) {
                    LinearLayout llLayout = (LinearLayout) inflaterView1;
                    ImageView llImage = (ImageView) ViewBindings.findChildViewById(inflaterView1, R.id.menuImage);
                    if (llImage != null) {
                        TextView textView1 = (TextView) ViewBindings.findChildViewById(inflaterView1, R.id.fileName);
                        if (textView1 != null) {
                            ItemBinding itemBinding1 = new ItemBinding(llLayout, rlImage, llLayout, llImage, textView1, 14);
                            return new LayoutViewHolder(this, itemBinding1);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflaterView1.getResources().getResourceName(R.id.fileName)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflaterView1.getResources().getResourceName(R.id.menuImage)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflaterView1.getResources().getResourceName(R.id.fileImage)));
            case 2:
                LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
                // Mode 2 stores the context, but its bind branch takes the child RecyclerView's
                // own context instead.
                ItemBinding binding = ItemBinding.inflate(inflater, recyclerView);
                this.context = recyclerView.getContext();
                return new BindingViewHolder(binding);
            default:
                View holderView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_sticker, recyclerView, false);
                Intrinsics.checkNotNull(holderView);
                StickerViewHolder holder = new StickerViewHolder(holderView);
                // The sticker image must exist in the layout, or checkNotNullExpressionValue
                // throws before the holder is returned.
                View stickerView = holderView.findViewById(R.id.stickerItemImage);
                Intrinsics.checkNotNullExpressionValue(stickerView, "findViewById(...)");
                holder.stickerImage = (ImageView) stickerView;
                return holder;
        }
    }
}
