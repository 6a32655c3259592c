/*
 * Holds an OnboardingBinding and uses its root view as the row's itemView, letting
 * OnboardingAdapter reach the title, description and image views directly.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import onboarding.OnboardingBinding;

public final class OnboardingHolder extends RecyclerView.ViewHolder {
    public final OnboardingBinding binding;

    public OnboardingHolder(OnboardingBinding onboardingBinding) {
        super(onboardingBinding.root);
        this.binding = onboardingBinding;
    }
}
