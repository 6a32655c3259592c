// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package boundary;

public final class ReflectionUtil {
    public static Object castTo(Class<?> clazz, java.lang.reflect.InvocationHandler handler) { return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler); }
}
