/*
 * Holds one shared constant built from the name kotlin.internal.PlatformDependent, which
 * NonPlatformDependentFilter uses.
 */
package kotlin.scope;

public abstract class PlatformNames {
    public static final x7.c_2 PLATFORM_DEPENDENT = new x7.c_2("kotlin.internal.PlatformDependent");
}
