/*
 * Shows a RecyclerView list in one of several modes, chosen once at construction: LabelListModel
 * rows (0), FrameModel rows (1), PosterModel rows (2), WhiteBoardMenuModel tool buttons (3), or
 * Language rows (any other value). The mode picks the branch in every method. onCreateViewHolder
 * inflates one layout for all rows, and onBindViewHolder casts both the holder and the list
 * element to that mode's types. Each holder is built with this adapter. While binding, it reads
 * the adapter's context, selectedIndex and loadDrawable, so the context stored during view
 * creation is what binding depends on. The row at selectedIndex gets selected backgrounds, colors,
 * faces or icons, and every row gets an ItemClickListener built with its position.
 */
package app.adapter;

import com.weltevo.smartprinter.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import category.CategoryBinding;

import androidx.core.content.ContextCompat;

import app.binding.MultiPhotoItemBinding;

import app.ui.adapter.ConstraintAdViewHolder;
import app.ui.adapter.ConstraintItemViewHolder;

import item.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.frame.FrameModel;
import app.model.frame.PosterModel;

import locale.Language;
import language.LanguageViewHolder;

import views.ImageLoader;

import app.adapters.ItemHolder;

import app.model.LabelListModel;
import app.model.WhiteBoardMenuModel;

import app.photo.PhotoBinding;

import app.config.PreferenceStore;

/**
 * Values 0 to 3 each have their own layout, holder and model type. Every other value, including 4,
 * falls to the default branches and uses the language layout.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1 callback;
    /**
     * Assigned from the parent view group each time a holder is created, so it is null until the
     * first onCreateViewHolder call. Binding code reaches it through the holder's owner rather
     * than directly.
     */
    public Context context;

    /**
     * Position drawn with selected styling. The constructor sets it to -1, which matches no
     * position, in every mode except 3. Mode 3 keeps the field default of 0.
     */
    public int selectedIndex;
    /**
     * Raw list whose element type must match the mode: LabelListModel for 0, FrameModel for 1,
     * PosterModel for 2, WhiteBoardMenuModel for 3 and Language otherwise. A mismatched element
     * fails with ClassCastException only when its row is bound.
     */
    public final ArrayList items;

    public Context getContext() {
        return this.context;
    }


    /**
     * Adapter mode, separate from RecyclerView's per-item view type. It is final, so one adapter
     * instance never switches layouts.
     */
    public final int viewType;
    
    /**
     * Resolves a drawable from its resource entry name in this app's package through
     * getIdentifier. The three branches do identical work. When the name matches no drawable the
     * result is null, and callers then leave the view's current background untouched.
     */
    public Drawable loadDrawable(Context context, String drawableName) {
        Drawable drawable = null;
        switch (this.viewType) {
            case 0:
                // Kotlin's checkNotNullParameter throws NullPointerException for a null name
                // before any lookup is attempted.
                Intrinsics.checkNotNullParameter(drawableName, "drawableName");
                int resourceId =context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
                // Android never assigns resource id 0, so getIdentifier uses it to report that no
                // drawable has that name.
                if (resourceId != 0) {
                    drawable = ContextCompat.getDrawable(context, resourceId);
                }

                return drawable;

            case 1:
                Intrinsics.checkNotNullParameter(drawableName, "drawableName");

                int resourceId1 =context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
                if (resourceId1 != 0) {
                    drawable = ContextCompat.getDrawable(context, resourceId1);
                }
                return drawable;

            default:
                Intrinsics.checkNotNullParameter(drawableName, "drawableName");


                int resourceId3 =context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
                if (resourceId3 != 0) {
                    drawable = ContextCompat.getDrawable(context, resourceId3);
                }
                return drawable;
        }

    }

    /**
     * Every mode counts rows as the list size, so an empty list shows no rows. The count follows
     * the live list, and changes made to it need a notify call on the adapter so RecyclerView
     * rebinds.
     */
    @Override
    public int getItemCount() {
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

    /**
     * Casts the holder and the element at position i to the mode's types, fills the views, then
     * applies either selected or unselected styling. Both states are written out in full on every
     * bind because RecyclerView reuses holders that still carry the previous row's backgrounds,
     * colors and badge visibility.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {

        MultiViewAdapter multiViewAdapter;
        switch (this.viewType) {
            case 0: {
                // The holder's owner, passed in when the holder was created, supplies the context,
                // the selection index and the drawable loader used below.
                final ConstraintViewHolder holder = (ConstraintViewHolder) baseViewHolder;
                Object element = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                LabelListModel labelList = (LabelListModel) element;
                CategoryBinding binding = holder.binding;
                TextView textView = binding.title;
                // The title is the model title, a space, then the label_suffix string resource.
                // For a title "A4" the text becomes "A4 " followed by that suffix.
                StringBuilder sb = new StringBuilder();
                MultiViewAdapter owner = holder.owner;
                Context context = owner.getContext();
                Resources resources = context != null ? context.getResources() : null;
                sb.append((Object) labelList.title);
                sb.append(' ');
                sb.append(resources != null ? resources.getString(R.string.label_suffix) : null);
                textView.setText(sb.toString());
                binding.description.setText((CharSequence) labelList.description);
                Context context2 = owner.getContext();
                // context is assigned in onCreateViewHolder, which RecyclerView runs before
                // binding any holder it creates, so this check only fails if that has not
                // happened.
                Intrinsics.checkNotNull(context2);
                String unselectedFace = labelList.unSelectedFace;
                // The unselected face is applied first as a fallback. The selection branch further
                // down replaces it only when its own drawable name resolves.
                Drawable drawable = owner.loadDrawable(context2, unselectedFace);
                if (drawable != null) {
                    binding.background.setBackground(drawable);
                }

                // The badge shows only for a premium label while the remove_ads preference is
                // false or absent, since getBoolean defaults to false.
                // PreferenceStore.sharedPreferences must be initialised before any bind, or
                // checkNotNull throws.
                if (labelList.isPremiumLabel) {
                    SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
                    Intrinsics.checkNotNull(sharedPreferences);
                    if (sharedPreferences.getBoolean("remove_ads", false)) {
                        ImageView view = binding.premiumIcon;
                        view.setVisibility(View.GONE);
                    } else {
                        ImageView view = binding.premiumIcon;
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    ImageView view = binding.premiumIcon;
                    view.setVisibility(View.GONE);
                }
                // The selected row gets the selected container and card backgrounds, status_bar
                // text color and the selected face. The else branch resets each of these so a
                // recycled holder drops them.
                if (i == owner.selectedIndex) {
                    LinearLayout linearLayout = binding.container;
                    linearLayout.setBackgroundResource(R.drawable.bg_label_selected);
                    TextView textView2 = binding.title;
                    textView2.setTextColor(owner.context.getResources().getColor(R.color.status_bar));
                    TextView textView3 = binding.description;
                    textView3.setTextColor(owner.context.getResources().getColor(R.color.status_bar));
                    ConstraintLayout constraintLayout = binding.cardLayout;
                    constraintLayout.setBackgroundResource(R.drawable.bg_item_selected);
                    Drawable drawable1 = owner.loadDrawable(owner.context,labelList.selectedFace);
                    if (drawable1 != null) {
                        binding.background.setBackground(drawable1);
                    }
                } else {
                    LinearLayout linearLayout2 = binding.container;
                    linearLayout2.setBackgroundResource(R.drawable.bg_label_unselected);

                    TextView textView4 = binding.title;
                    textView4.setTextColor(owner.context.getResources().getColor(R.color.text_unselected));

                    TextView textView5 = binding.description;
                    textView5.setTextColor(owner.context.getResources().getColor(R.color.text_unselected));
                    ConstraintLayout constraintLayout2 = binding.cardLayout;
                    constraintLayout2.setBackgroundResource(R.drawable.bg_item_unselected);
                    Drawable drawable1 = owner.loadDrawable(owner.context, unselectedFace);
                    if (drawable1 != null) {
                        binding.background.setBackground(drawable1);
                    }
                }

                ConstraintLayout constraintLayout3 = binding.cardLayout;
                // The listener is built with the owner, the bound position and the constant 2. The
                // position is captured now and only refreshes when the row is bound again.
                constraintLayout3.setOnClickListener(new ItemClickListener(holder.owner, i, 2));
                return;
            }
            // Frame rows follow the label pattern without a description. One difference: a premium
            // frame while remove_ads is false is always drawn unselected with its badge visible,
            // even at selectedIndex. Example: premium frame at position 3, selectedIndex 3,
            // remove_ads false gives bg_item_unselected and keeps the unselected face.
            case 1: {
                ConstraintItemViewHolder itemViewHolder = (ConstraintItemViewHolder) baseViewHolder;

                Object element = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                FrameModel labelItem = (FrameModel) element;
                MultiPhotoItemBinding nsdDiscoveryHolder = itemViewHolder.binding;
                TextView textView6 = nsdDiscoveryHolder.title;
                StringBuilder sb = new StringBuilder();
                MultiViewAdapter owner2 = itemViewHolder.itemListener;
                Context context2 = owner2.getContext();
                Resources resources2 = context2 != null ? context2.getResources() : null;
                sb.append((Object) labelItem.title);

                sb.append(' ');
                sb.append(resources2 != null ? resources2.getString(R.string.label_suffix) : null);
                textView6.setText(sb.toString());
                Context context3 = owner2.getContext();
                Intrinsics.checkNotNull(context3);
                String unselectedFace2 = labelItem.unSelectedFace;
                Drawable drawable2 = owner2.loadDrawable(context3, unselectedFace2);
                if (drawable2 != null) {
                    nsdDiscoveryHolder.image.setBackground(drawable2);
                }
                if (labelItem.isPremium) {
                    SharedPreferences sharedPreferences2 = PreferenceStore.sharedPreferences;
                    Intrinsics.checkNotNull(sharedPreferences2);
                    // The negated check puts the badge-visible case first. In that case the
                    // container is forced to the unselected background and no selected face is
                    // loaded.
                    if (!sharedPreferences2.getBoolean("remove_ads", false)) {
                        nsdDiscoveryHolder.container.setBackgroundResource(R.drawable.bg_item_unselected);
                        ImageView view2 = nsdDiscoveryHolder.premiumIcon;
                        view2.setVisibility(View.VISIBLE);
                    } else {
                        ImageView view2 = nsdDiscoveryHolder.premiumIcon;
                        view2.setVisibility(View.GONE);
                        // Once the badge is hidden, selection styling matches the non-premium
                        // branch below.
                        if (i == owner2.selectedIndex) {
                            nsdDiscoveryHolder.container.setBackgroundResource(R.drawable.bg_item_selected);
                            Context context4 = owner2.getContext();
                            Intrinsics.checkNotNull(context4);
                            Drawable drawable3 = owner2.loadDrawable(context4, labelItem.selectedFace);
                            if (drawable3 != null) {
                                nsdDiscoveryHolder.image.setBackground(drawable3);
                            }
                        } else {
                            nsdDiscoveryHolder.container.setBackgroundResource(R.drawable.bg_item_unselected);
                            Context context5 = owner2.getContext();
                            Intrinsics.checkNotNull(context5);
                            Drawable drawable4 = owner2.loadDrawable(context5, unselectedFace2);
                            if (drawable4 != null) {
                                nsdDiscoveryHolder.image.setBackground(drawable4);
                            }

                        }
                    }
                } else {
                    ImageView view3 = nsdDiscoveryHolder.premiumIcon;
                    view3.setVisibility(View.GONE);
                    // Non-premium frames always honour the selection: selected container
                    // background plus the selected face, or the unselected pair.
                    if (i == owner2.selectedIndex) {
                        nsdDiscoveryHolder.container.setBackgroundResource(R.drawable.bg_item_selected);
                        Context context6 = owner2.getContext();
                        Intrinsics.checkNotNull(context6);
                        Drawable drawable5 = owner2.loadDrawable(context6, labelItem.selectedFace);
                        if (drawable5 != null) {
                            nsdDiscoveryHolder.image.setBackground(drawable5);
                        }

                    } else {
                        nsdDiscoveryHolder.container.setBackgroundResource(R.drawable.bg_item_unselected);
                        Context context7 = owner2.getContext();
                        Intrinsics.checkNotNull(context7);
                        Drawable drawable6 = owner2.loadDrawable(context7, unselectedFace2);
                        if (drawable6 != null) {
                            nsdDiscoveryHolder.image.setBackground(drawable6);
                        }
                    }
                }
                ConstraintLayout nsdDiscoveryHolder2 = nsdDiscoveryHolder.clickable;
                // For frames the click target is the binding's clickable view, and the listener
                // gets the constant 7.
                nsdDiscoveryHolder2.setOnClickListener(new ItemClickListener(itemViewHolder.itemListener, i, 7));
                return;
            }
            // Poster rows repeat the frame logic on PosterModel. They use the binding's photo,
            // premiumIcon and container views, which are cast to concrete view types before use.
            case 2: {
                ConstraintAdViewHolder constraintAdViewHolder = (ConstraintAdViewHolder) baseViewHolder;
                Object element = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                PosterModel adItem = (PosterModel) element;
                multiViewAdapter = constraintAdViewHolder.itemListener;
                Context context8 = multiViewAdapter.getContext();
                Intrinsics.checkNotNull(context8);
                String unSelectedFace3 = adItem.unSelectedFace;
                Drawable drawable7 = multiViewAdapter.loadDrawable(context8, unSelectedFace3);
                if (drawable7 != null) {
                    ((ImageView) constraintAdViewHolder.binding.photo).setBackground(drawable7);
                }
                // A premium poster without remove_ads shows its badge and the unselected container
                // whatever selectedIndex is, and its photo keeps the unselected face set above.
                if (adItem.isPremium) {
                    SharedPreferences sharedPreferences3 = PreferenceStore.sharedPreferences;
                    Intrinsics.checkNotNull(sharedPreferences3);
                    if (!sharedPreferences3.getBoolean("remove_ads", false)) {
                        ((ImageView) constraintAdViewHolder.binding.premiumIcon).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) constraintAdViewHolder.binding.container).setBackgroundResource(R.drawable.bg_item_unselected);
                    } else {
                        ((ImageView) constraintAdViewHolder.binding.premiumIcon).setVisibility(View.GONE);

                        // With ads removed, a premium poster is styled like a non-premium one:
                        // selected background and face at selectedIndex, unselected otherwise.
                        if (i == multiViewAdapter.selectedIndex) {
                            ((ConstraintLayout) constraintAdViewHolder.binding.container).setBackgroundResource(R.drawable.bg_item_selected);

                            Context context9 = multiViewAdapter.getContext();
                            Intrinsics.checkNotNull(context9);
                            Drawable drawable2 = multiViewAdapter.loadDrawable(context9, adItem.selectedFace);
                            if (drawable2 != null) {
                                ((ImageView) constraintAdViewHolder.binding.photo).setBackground(drawable2);
                            }
                        } else {
                            ((ConstraintLayout) constraintAdViewHolder.binding.container).setBackgroundResource(R.drawable.bg_item_unselected);

                            Context context10 = multiViewAdapter.getContext();
                            Intrinsics.checkNotNull(context10);
                            Drawable drawable8 = multiViewAdapter.loadDrawable(context10, unSelectedFace3);
                            if (drawable8 != null) {
                                ((ImageView) constraintAdViewHolder.binding.photo).setBackground(drawable8);
                            }
                        }

                    }
                } else {
                    ((ImageView) constraintAdViewHolder.binding.premiumIcon).setVisibility(View.GONE);
                    // Non-premium posters take selection styling directly. A missing selected face
                    // leaves the unselected one from earlier in place.
                    if (i == multiViewAdapter.selectedIndex) {
                        ((ConstraintLayout) constraintAdViewHolder.binding.container).setBackgroundResource(R.drawable.bg_item_selected);

                        Context context11 = multiViewAdapter.getContext();
                        Intrinsics.checkNotNull(context11);
                        Drawable drawable3 = multiViewAdapter.loadDrawable(context11, adItem.selectedFace);
                        if (drawable3 != null) {
                            ((ImageView) constraintAdViewHolder.binding.photo).setBackground(drawable3);
                        }

                    } else {
                        ((ConstraintLayout) constraintAdViewHolder.binding.container).setBackgroundResource(R.drawable.bg_item_unselected);

                        Context context12 = multiViewAdapter.getContext();
                        Intrinsics.checkNotNull(context12);
                        Drawable drawable4 = multiViewAdapter.loadDrawable(context12, unSelectedFace3);
                        if (drawable4 != null) {
                            ((ImageView) constraintAdViewHolder.binding.photo).setBackground(drawable4);
                        }
                    }
                }

                ConstraintLayout constraintLayout4 = (ConstraintLayout) constraintAdViewHolder.binding.container;

                // For posters the container itself takes clicks, with the constant 8.
                constraintLayout4.setOnClickListener(new ItemClickListener(constraintAdViewHolder.itemListener, i, 8));
                return;
            }
            // Tool rows only swap the icon between the model's selIcon and unSelIcon resource ids.
            // Because selectedIndex starts at 0 in this mode, the first tool shows its selected
            // icon until the index changes.
            case 3: {
                ItemHolder itemHolder = (ItemHolder) baseViewHolder;
                Object element = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                WhiteBoardMenuModel whiteBoardMenuModel = (WhiteBoardMenuModel) element;
                multiViewAdapter = itemHolder.handler;
                if (i == multiViewAdapter.selectedIndex) {
                    ((AppCompatImageView) itemHolder.binding.icon).setImageResource(whiteBoardMenuModel.selIcon);

                } else {
                    ((AppCompatImageView) itemHolder.binding.icon).setImageResource(whiteBoardMenuModel.unSelIcon);
                }

                ((LinearLayout) itemHolder.binding.root).setOnClickListener(new ItemClickListener(multiViewAdapter, i, 11));
                return;
            }
            // Language rows set the flag resource and name text. Selection shows only as the
            // container switching between bg_tool_selected and bg_tool_unselected.
            default: {
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) baseViewHolder;
                Object element = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                Language language = (Language) element;
                ItemBinding binding3 = languageViewHolder.binding;
                binding3.flagImage.setImageResource(language.flagResId);
                binding3.label.setText((CharSequence) language.name);
                if (i == languageViewHolder.owner.selectedIndex) {
                    binding3.container.setBackgroundResource(R.drawable.bg_tool_selected);
                } else {
                    binding3.container.setBackgroundResource(R.drawable.bg_tool_unselected);
                }
                ConstraintLayout constraintLayout5 = binding3.container;
                // The language container takes clicks, with the constant 14.
                constraintLayout5.setOnClickListener(new ItemClickListener(languageViewHolder.owner, i, 14));
                return;
            }
        }
    }

    /**
     * The RecyclerView view-type argument i is not read. getItemViewType is not overridden here,
     * so every row shares one type and the layout follows the adapter mode. Each branch stores the
     * parent's context and inflates without attaching, leaving attachment to RecyclerView. It then
     * checks required children one by one.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                this.context = viewGroup.getContext();
                final View itemView = inflater.inflate(R.layout.item_label, viewGroup, false);
                // missingId always holds the id currently being checked, so the exception names
                // the first absent child. If premiumBadge is missing, the message ends with that
                // id's resource name.
                int missingId = R.id.labelDescription;
                TextView description = (TextView) ViewBindings.findChildViewById(itemView, R.id.labelDescription);
                if (description != null) {
                    missingId = R.id.itemImage;
                    ImageView backgroundView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.itemImage);
                    if (backgroundView != null) {
                        missingId = R.id.labelLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.labelLayout);
                        if (linearLayout != null) {
                            // The inflated root is cast to ConstraintLayout, so a layout with a
                            // different root type throws ClassCastException. The same root is
                            // passed in two CategoryBinding constructor slots.
                            ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                            missingId = R.id.premiumBadge;
                            ImageView premium = (ImageView) ViewBindings.findChildViewById(itemView, R.id.premiumBadge);
                            if (premium != null) {
                                missingId = R.id.spacer;
                                View spacer = ViewBindings.findChildViewById(itemView, R.id.spacer);
                                if (spacer != null) {
                                    missingId = R.id.title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                                    if (textView != null) {
                                        return new ConstraintViewHolder(this, new CategoryBinding(constraintLayout, description, backgroundView, linearLayout, constraintLayout, premium, spacer, textView));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                this.context = viewGroup.getContext();
                final View itemView = inflater.inflate(R.layout.item_layout_design, viewGroup, false);
                // The frame layout needs itemImage, a RelativeLayout cardLayout, premiumBadge and
                // title, checked in that order.
                int missingId = R.id.itemImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.itemImage);
                if (imageView != null) {
                    missingId = R.id.cardLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.cardLayout);
                    if (relativeLayout != null) {
                        // The ConstraintLayout root is again passed twice to the binding
                        // constructor.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) itemView;
                        missingId = R.id.premiumBadge;
                        ImageView premiumIcon2 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.premiumBadge);
                        if (premiumIcon2 != null) {
                            missingId = R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                            if (textView2 != null) {
                                return new ConstraintItemViewHolder(this, new MultiPhotoItemBinding(constraintLayout2, imageView, relativeLayout, constraintLayout2, premiumIcon2, textView2));
                            }
                        }
                    }
                }
                // Thrown with the id of the first lookup that failed.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                this.context = viewGroup.getContext();
                View itemView = inflater.inflate(R.layout.item_poster_design, viewGroup, false);
                // The poster layout needs only itemImage and premiumBadge. Its ConstraintLayout
                // root fills two binding slots, followed by a trailing constant.
                int missingId = R.id.itemImage;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.itemImage);
                if (imageView2 != null) {
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) itemView;
                    missingId = R.id.premiumBadge;
                    ImageView premium2 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.premiumBadge);
                    if (premium2 != null) {
                        return new ConstraintAdViewHolder(this, new PhotoBinding(constraintLayout3, imageView2, constraintLayout3, premium2, 17));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                this.context = viewGroup.getContext();
                // The tool button layout has a single required child, toolIcon. Its LinearLayout
                // root is passed twice to ImageLoader.
                View itemView = inflater.inflate(R.layout.item_tool_button, viewGroup, false);
                int missingId = R.id.toolIcon;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.toolIcon);
                if (icon != null) {
                    LinearLayout linearLayout2 = (LinearLayout) itemView;
                    return new ItemHolder(this, new ImageLoader( linearLayout2,icon,linearLayout2, 20));
                } else {
                    // Only toolIcon can be missing here, so missingId never changes from its
                    // initial value.
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                this.context = viewGroup.getContext();
                // The language layout needs languageCard, flagImage and languageName, in that
                // order, under a ConstraintLayout root.
                View itemView = inflater.inflate(R.layout.item_language, viewGroup, false);
                int missingId = R.id.languageCard;
                CardView cardLanguage = (CardView) ViewBindings.findChildViewById(itemView, R.id.languageCard);
                if (cardLanguage != null) {
                    missingId = R.id.flagImage;
                    AppCompatImageView flagImage = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.flagImage);
                    if (flagImage != null) {
                        missingId = R.id.languageName;
                        TextView label = (TextView) ViewBindings.findChildViewById(itemView, R.id.languageName);
                        if (label != null) {
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) itemView;
                            return new LanguageViewHolder(this, new ItemBinding(constraintLayout4, cardLanguage, flagImage, label, constraintLayout4, 11));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
        }
    }


    /**
     * Stores the mode, list and callback, and rejects a null list. Every branch does the same work
     * except mode 3, which does not assign selectedIndex.
     */
    public MultiViewAdapter(int viewType, ArrayList items, Function1 callback) {
        super();

        switch (viewType) {
            case 0:

                this.viewType = viewType;
                // Throws NullPointerException naming arrayList when items is null, before any
                // field is set.
                Intrinsics.checkNotNullParameter(items, "arrayList");
                this.items = items;
                this.callback = callback;
                this.selectedIndex = -1;
                break;
            case 1:
                this.viewType = viewType;
                Intrinsics.checkNotNullParameter(items, "arrayList");
                this.items = items;
                this.callback = callback;
                this.selectedIndex = -1;
                break;
            case 2:
                this.viewType = viewType;
                Intrinsics.checkNotNullParameter(items, "arrayList");
                this.items = items;
                this.callback = callback;
                this.selectedIndex = -1;
                break;
            case 3:
                this.viewType = viewType;
                Intrinsics.checkNotNullParameter(items, "arrayList");
                this.items = items;
                this.callback = callback;
                // No selectedIndex assignment in this mode, so it stays at 0 and position 0 starts
                // selected.
                break;
            case 4:
                this.viewType = viewType;
                Intrinsics.checkNotNullParameter(items, "arrayList");
                this.items = items;
                this.callback = callback;
                this.selectedIndex = -1;
                break;
            default:
                this.viewType = viewType;
                Intrinsics.checkNotNullParameter(items, "arrayList");
                this.items = items;
                this.callback = callback;
                this.selectedIndex = -1;
                break;
        }
    }
}
