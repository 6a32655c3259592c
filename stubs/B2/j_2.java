// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package B2;

public class j_2 {
}
