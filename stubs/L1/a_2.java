// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter (F2)
package L1;

public interface a_2 {
    Object i();
}
