// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package Z2;

public class r1_2 {
    public void J(String url, int statusCode, Throwable throwable, byte[] body, java.util.Map headers) { }
}
