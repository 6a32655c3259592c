// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package d;

public interface c_2<O> extends androidx.activity.result.ActivityResultCallback<O> {
    /** The callback body, under its obfuscated name. */
    void h(Object result);
    /** Real androidx entry point: an ActivityResult arrives as d.b_2 (resultCode x, data y). */
    default void onActivityResult(O result) { h(result instanceof androidx.activity.result.ActivityResult ? new b_2((androidx.activity.result.ActivityResult) result) : result); }
}
