// Stand-in for a play-services-measurement internal under its R8 name (an IPC result callback) : plain declarations of the called members only, no job runs through it
package com.google.android.gms.internal.measurement;

public interface c0_2 {
}
