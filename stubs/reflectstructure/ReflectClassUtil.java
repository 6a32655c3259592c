// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package reflectstructure;

public final class ReflectClassUtil {
    public static names.ClassId classId(Class<?> klass) { return null; }
}
