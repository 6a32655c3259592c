// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package d;

public class b_2 {
    public final int x;
    public final android.content.Intent y;
    public b_2(int resultCode, android.content.Intent data) { this.x = resultCode; this.y = data; }
    public b_2(androidx.activity.result.ActivityResult result) { this(result.getResultCode(), result.getData()); }
}
