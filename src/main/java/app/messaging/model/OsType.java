/*
 * Operating system kinds with int codes 0 to 3 returned by a(); 0 means unknown.
 */
package app.messaging.model;

import r4.b_2;

public enum OsType
        implements b_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);


    public final int value;

    OsType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
