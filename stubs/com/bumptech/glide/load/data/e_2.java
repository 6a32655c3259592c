// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package com.bumptech.glide.load.data;

public interface e_2 {
}
