// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package x1;

public interface c_2 {
    Object n(byte[] bytes);
}
