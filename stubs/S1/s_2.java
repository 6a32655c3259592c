// Stand-in for a Firebase Crashlytics internal (obfuscated): declarations only, for the library kinds of TaggedHolder/ResultDispatcher
package S1;

public class s_2 {
    public Uploader d;
    public static s_2 a() { return new s_2(); }
    public static class Uploader { public void a(i_2 event, int attempt) { } }
}
