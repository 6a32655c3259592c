// Stand-in for a Glide internal (obfuscated): declarations only, for the library kinds of TaggedHolder/DelegateAdapter
package t1;

public class m_2 {
    public m_2(B2.j_2 a, N.c_2 b) { }
}
