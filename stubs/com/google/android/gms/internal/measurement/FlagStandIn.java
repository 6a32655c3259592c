// Stand-in for a measurement phenotype flag (R8 shape: a() = value); only PrintControlHandler's library kind uses it.
package com.google.android.gms.internal.measurement;

public interface FlagStandIn {
    Object a();
}
