/*
 * Three event source kinds, each carrying a fixed integer value 0, 1 or 2.
 */
package app.analytics;

public enum EventSourceType {
    GOOGLE_ANALYTICS(0),
    GOOGLE_SIGNAL(1),
    SGTM(2);

    public final int value;

    EventSourceType(int value) {
        this.value = value;
    }
}
