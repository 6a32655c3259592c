// Stand-in for a library counter holder (datatransport/measurement) under an invented name (PrintControlHandler's library kind only).
package app.events;

public final class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }
}
