package app.model;

/**
 * One month page of a calendar theme: the image URL.
 */
public final class CalendarMonth {
    public final String url;

    public CalendarMonth(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "CalendarMonth(" + "url=" + url + ")";
    }
}
