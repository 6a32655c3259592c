// Stand-in for a Google Analytics measurement flag holder (R8 name); only PrintControlHandler's library kind uses it.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class B4_2 {
    public static final Supplier<Object> y = D4_2::new;

    private B4_2() {
    }
}
