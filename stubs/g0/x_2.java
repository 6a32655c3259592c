// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package g0;

public class x_2 {
    public void E(int requestCode, int resultCode, android.content.Intent data) { }
}
