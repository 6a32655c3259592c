// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter (F2)
package B2;

public class j_2 {
}
