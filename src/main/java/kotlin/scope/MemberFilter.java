/*
 * Decides, for a class descriptor and one member, whether that member is accepted.
 */
package kotlin.scope;

import M7.i_2;
import M7.r_2;

public interface MemberFilter {
    boolean accept(i_2 classDescriptor, r_2 member);
}
