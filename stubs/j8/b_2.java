// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package j8;

public final class b_2 {
    public static Object a(Class<?> clazz, java.lang.reflect.InvocationHandler handler) { return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler); }
}
