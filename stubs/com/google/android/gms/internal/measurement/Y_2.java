// Stand-in for a play-services-measurement internal under its R8 name (a main-looper Handler) : plain declarations of the called members only, no job runs through it
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class Y_2 extends Handler {
    public Y_2(Looper looper) {
        super(looper);
    }
}
