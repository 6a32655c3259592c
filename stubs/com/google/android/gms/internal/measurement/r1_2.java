// Stand-in for a play-services-measurement internal under its R8 name (the raw-event proto message: name, timestamp, previous timestamp, params) : plain declarations of the called members only, no job runs through it
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class r1_2 {
    private String name = "";
    private long timestamp;
    private long previousTimestamp;
    private final List params = new ArrayList();

    /** newBuilder */
    public static q1_2 E() {
        return new q1_2();
    }

    /** setName */
    public static void z(r1_2 message, String name) {
        message.name = name;
    }

    /** setTimestamp */
    public static void B(long timestamp, r1_2 message) {
        message.timestamp = timestamp;
    }

    /** params */
    public List G() {
        return params;
    }

    /** name */
    public String D() {
        return name;
    }

    /** timestamp */
    public long F() {
        return timestamp;
    }

    /** previous timestamp */
    public long C() {
        return previousTimestamp;
    }

    /** toByteArray */
    public byte[] c() {
        return new byte[0];
    }
}
