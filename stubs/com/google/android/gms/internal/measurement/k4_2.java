// Stand-in for a Google Analytics measurement flag holder (R8 name); only PrintControlHandler's library kind uses it.
package com.google.android.gms.internal.measurement;

public final class k4_2 {
    public static final FlagStandIn a = () -> Boolean.FALSE;
}
