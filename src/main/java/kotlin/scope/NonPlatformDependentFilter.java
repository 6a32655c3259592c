/*
 * Accepts a member unless t() on the result of its j() call reports
 * PlatformNames.PLATFORM_DEPENDENT; one shared INSTANCE is exposed.
 */
package kotlin.scope;

import M7.i_2;
import M7.r_2;

import w3.f_2;

public final class NonPlatformDependentFilter implements MemberFilter {
    public static final NonPlatformDependentFilter INSTANCE = new NonPlatformDependentFilter();

    @Override 
    public final boolean accept(i_2 classDescriptor, r_2 member) {
        f_2.g(classDescriptor, "classDescriptor");
        return !member.j().t(PlatformNames.PLATFORM_DEPENDENT);
    }
}
