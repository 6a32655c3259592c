// Stand-in for an androidx.work internal under its R8 name (the merged constraint controller: kinds 0 battery charging, 1 battery not low, 4 storage not low, 2 network connected, 3 network unmetered) : plain declarations of the called members only, no job runs through it
package T0;

import android.content.Context;

public final class a_2 extends c_2 {
    public final int kind;

    public a_2(Context context, Z0.a_2 taskExecutor, int kind) {
        super(new U0.f_2());
        this.kind = kind;
    }

    @Override
    public boolean b(Object value) {
        return false;
    }
}
