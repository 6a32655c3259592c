// Stand-in for a Google Analytics measurement flag holder (R8 name); only PrintControlHandler's library kind uses it.
package com.google.android.gms.internal.measurement;

public final class Z3_2 {
    public static final FlagStandIn b = () -> Boolean.FALSE;
}
