/*
 * Event kinds with fixed int codes returned by a(); the unknown kind is 0.
 */
package app.messaging.model;

import r4.b_2;

public enum EventType
        implements b_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
