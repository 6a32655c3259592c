// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package com.bumptech.glide.load.data;

public interface g_2 {
    Object g();
    void c();
}
