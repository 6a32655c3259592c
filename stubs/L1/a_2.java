// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package L1;

public interface a_2 {
    Object i();
}
