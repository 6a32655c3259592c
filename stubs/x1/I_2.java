// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package x1;

public interface I_2 {
    com.bumptech.glide.load.data.e_2 j(android.net.Uri uri);
    y_2 r(D_2 factory);
}
