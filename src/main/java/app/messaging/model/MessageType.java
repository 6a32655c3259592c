/*
 * Message kinds with fixed int codes 0 to 3 exposed through a(); 0 marks an unknown type.
 */
package app.messaging.model;

import r4.b_2;

public enum MessageType
        implements b_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);


    public final int value;

    MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
