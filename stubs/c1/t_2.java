// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package c1;

public class t_2 {
    public boolean a;
    public Keyframe d, e, f;
    public static class Keyframe { public float l() { return 0f; } }
}
