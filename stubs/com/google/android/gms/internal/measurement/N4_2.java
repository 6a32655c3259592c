// Stand-in for a Google Analytics measurement flag holder (R8 name); only PrintControlHandler's library kind uses it.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class N4_2 {
    public static final Supplier<Object> y = P4_2::new;

    private N4_2() {
    }
}
