// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package G;

public class d_2 {
    public Object y; public Object F;
}
