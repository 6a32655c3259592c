// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package x1;

public class J_2 implements y_2 {
    public J_2(Object factory) { }
}
