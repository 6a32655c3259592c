// Stand-in for a play-services-measurement internal under its R8 name (an event parameter proto: J/K/L/N = has double/float/long/string value, G = name, I = nested values) : plain declarations of the called members only, no job runs through it
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class u1_2 {
    public abstract boolean J();

    public abstract boolean K();

    public abstract boolean L();

    public abstract boolean N();

    public abstract String G();

    public abstract double r();

    public abstract float y();

    public abstract long D();

    public abstract String H();

    public abstract List I();
}
