// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package U2;

public class d_2 {
    public d_2(U2.c_2 holder) { }
}
