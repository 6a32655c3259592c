// Stand-in for a play-services-measurement internal under its R8 name (the raw-event proto builder) : plain declarations of the called members only, no job runs through it
package com.google.android.gms.internal.measurement;

public class q1_2 extends G2_2 {
    public q1_2() {
        this.y = new r1_2();
    }
}
