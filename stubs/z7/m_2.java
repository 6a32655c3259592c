// Stand-in for a kotlin-reflect internal under its R8/invented name (DescriptorRenderer; e = DEBUG_TEXT) : plain declarations of the called members only, no job runs through it
package z7;

public abstract class m_2 {
    public static final m_2 e = new m_2() {
    };

    /** renderAnnotation */
    public String w(a7.c_2 annotation, Object target) {
        return String.valueOf(annotation);
    }
}
