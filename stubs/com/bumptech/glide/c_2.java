// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/ui/listeners/TaggedHolder.java
package com.bumptech.glide;

public final class c_2 {
    public static void s(Object pingSender, String type, android.util.Pair... params) { }
}
