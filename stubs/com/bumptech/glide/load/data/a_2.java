// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package com.bumptech.glide.load.data;

public class a_2 implements e_2 {
    public a_2(android.content.ContentResolver contentResolver, android.net.Uri uri, int kind) { }
}
