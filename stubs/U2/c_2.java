// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package U2;

public class c_2 {
    public Object a;
}
