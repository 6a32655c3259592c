/*
 * Three int values for one onboarding page (image, title and description), compared and hashed as
 * a value.
 */
package app.model;

import F4.AnalyticsBundles;

public final class OnboardingModel {
    public final int image;
    public final int title;
    public final int description;

    public OnboardingModel(int image, int title, int description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingModel)) {
            return false;
        }
        OnboardingModel onboardingModel = (OnboardingModel) obj;
        // All three ints must match exactly; there is no other equality check.
        if (this.image != onboardingModel.image || this.title != onboardingModel.title || this.description != onboardingModel.description) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so image 2 feeds 62 into combineHash with the
        // title, and description is added unchanged.
        return Integer.hashCode(this.description) + AnalyticsBundles.combineHash(this.title, Integer.hashCode(this.image) * 31, 31);
    }

    public final String toString() {
        // The ints are printed as raw numbers and not resolved to any text or image.
        return "OnboardingModel(image=" + this.image + ", title=" + this.title + ", description=" + this.description + ")";
    }
}
