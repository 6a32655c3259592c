// Stand-in for androidx.core AccessibilityNodeInfoCompat.AccessibilityActionCompat under its R8 name; e is ACTION_CLICK.
package P;

public final class f_2 {
    public static final f_2 e = new f_2();
}
