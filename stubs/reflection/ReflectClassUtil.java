// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package reflection;

public final class ReflectClassUtil {
    public static String desc(Class<?> klass) { return ""; }
    public static names.ClassId classId(Class<?> klass) { return null; }
}
