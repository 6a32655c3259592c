// Stand-in for an R8-merged internal under its obfuscated name (kind 15 = Glide SafeKeyGenerator, kind 16 = Glide DiskCacheWriteLocker) : plain declarations of the called members only, no job runs through it
package com.google.android.gms.internal.measurement;

public class c2_2 {
    public final int kind;

    public c2_2(int kind) {
        this.kind = kind;
    }
}
