/*
 * Copies each rating-bar change into a FloatRef shared with the rate-us submit handler, so the
 * submit tap reads the latest value.
 */
package app.main.listeners;

import kotlin.jvm.internal.Ref.FloatRef;

import android.widget.RatingBar;

import com.weltevo.smartprinter.ui.activities.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final FloatRef currentRating;

    public RatingChangeListener(FloatRef currentRating) {
        this.currentRating = currentRating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        int i = MainActivity.DEFAULT_ZERO;
        FloatRef currentRating = this.currentRating;
        Intrinsics.checkNotNullParameter(currentRating, "$currentRating");
        // Changes not made by the user are recorded too, because the fromUser flag is not checked.
        currentRating.element = f;
    }
}
