/*
 * Holds the four views of one onboarding feature card as typed fields, and getRoot hands back the
 * ConstraintLayout the card is attached by.
 */
package onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an onboarding feature card (item_onboarding): description, picture and title.
 */
public final class OnboardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    public OnboardingBinding(ConstraintLayout root, TextView description, ImageView image, TextView title) {
        this.root = root;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // Returns the root given to the constructor; nothing is inflated here, so the caller must
        // have built the views already.
        return this.root;
    }
}
