/*
 * Immutable value for one calendar theme: the constructor sets every field once, and toString
 * lists them all.
 */
package app.model;

import java.util.List;

/**
 * A calendar theme from the remote config (calenderList): its month pages in order.
 */
public final class CalendarModel {
    public final int themeId;
    public final String parentDirectory;
    public final String subDirectory;
    public final boolean isPremium;
    public final List<CalendarMonth> months;

    public CalendarModel(int themeId, String parentDirectory, String subDirectory, boolean isPremium, List<CalendarMonth> months) {
        this.themeId = themeId;
        this.parentDirectory = parentDirectory;
        this.subDirectory = subDirectory;
        this.isPremium = isPremium;
        // The list is stored as passed, so later changes the caller makes to it show through
        // months.
        this.months = months;
    }

    @Override
    public String toString() {
        // A list prints through its elements' toString, giving for example
        // months=[CalendarMonth(url=...)].
        return "CalendarModel(" + "themeId=" + themeId + ", parentDirectory=" + parentDirectory + ", subDirectory=" + subDirectory + ", isPremium=" + isPremium + ", months=" + months + ")";
    }
}
