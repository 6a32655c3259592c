/*
 * Holds a flag for whether a countdown is shown, plus its hours and minutes, with equality and
 * hashing over all three.
 */
package app.model;

import F4.AnalyticsBundles;

public final class PremiumCounter {
    public final boolean isShowCounter;
    public final int hours;
    public final int minutes;

    /**
     * Takes hours and minutes first and the flag last, while equals, hashCode and toString list
     * the flag first.
     */
    public PremiumCounter(int hours, int minutes, boolean isShowCounter) {
        this.isShowCounter = isShowCounter;
        this.hours = hours;
        this.minutes = minutes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumCounter)) {
            return false;
        }
        PremiumCounter premiumCounter = (PremiumCounter) obj;
        // A hidden counter and a shown counter with the same time are not equal.
        if (this.isShowCounter != premiumCounter.isShowCounter || this.hours != premiumCounter.hours || this.minutes != premiumCounter.minutes) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The flag counts as 1 or 0, so true enters combineHash as 31 and false as 0; minutes are
        // added unchanged afterward.
        return Integer.hashCode(this.minutes) + AnalyticsBundles.combineHash(this.hours, (this.isShowCounter ? 1 : 0) * 31, 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("PremiumCounter(isShowCounter=").append(this.isShowCounter).append(", hours=").append(this.hours);
        // Minutes are printed under the key "mints".
        append.append(", mints=");
        append.append(this.minutes);
        append.append(')');
        return append.toString();
    }
}
