package com.weltevo.smartprinter.ui.activities.label;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weltevo.smartprinter.R;

/**
 * View binding of the label list (layout activity_label_list). selectionView is the "next"
 * button, dimmed until a label is chosen.
 */
public final class LabelListBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView backButton;
    public final LottieAnimationView premiumButton;
    public final RecyclerView recyclerView;
    public final TextView selectionView;

    private LabelListBinding(FrameLayout root, ImageView backButton, LottieAnimationView premiumButton,
                             RecyclerView recyclerView, TextView selectionView) {
        this.root = root;
        this.backButton = backButton;
        this.premiumButton = premiumButton;
        this.recyclerView = recyclerView;
        this.selectionView = selectionView;
    }

    public static LabelListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_label_list, null, false));
    }

    public static LabelListBinding bind(View view) {
        int id = R.id.backButton;
        ImageView backButton = view.findViewById(id);
        if (backButton != null) {
            id = R.id.loadingAnimation;
            LottieAnimationView premiumButton = view.findViewById(id);
            if (premiumButton != null) {
                id = R.id.labelRecyclerView;
                RecyclerView recyclerView = view.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.nextButton;
                    TextView selectionView = view.findViewById(id);
                    if (selectionView != null) {
                        return new LabelListBinding((FrameLayout) view, backButton, premiumButton, recyclerView, selectionView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
