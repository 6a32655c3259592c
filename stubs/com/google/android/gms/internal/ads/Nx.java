// Stand-in for a Google Mobile Ads internal Handler subclass (R8 name); only app.executor.MainThreadExecutor uses it.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class Nx extends Handler {
    public final int kind;

    public Nx(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
