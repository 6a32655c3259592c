// Stand-in for a play-services-measurement internal under its R8 name (a proto message builder: y = the message, d = copyOnWrite, b = build) : plain declarations of the called members only, no job runs through it
package com.google.android.gms.internal.measurement;

public class G2_2 {
    public Object y;

    public void d() {
    }

    public Object b() {
        return y;
    }
}
