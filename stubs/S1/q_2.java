// Stand-in for a Firebase Crashlytics internal (obfuscated): declarations only, for the library kinds of TaggedHolder/ResultDispatcher
package S1;

public class q_2 {
    public Transport a;
    public static class Transport { public i_2 c(P1.d_2 priority) { return null; } }
}
