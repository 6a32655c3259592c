/*
 * Implements the provider, filter and source interfaces with fixed answers. Every lookup returns
 * the shared LoadStatus.INSTANCE collection no matter what is asked, and accept admits every
 * member. Three separate static instances exist, and all behave the same way.
 */
package kotlin.scope;

import common.LoadStatus;

import M7.i_2;
import M7.r_2;

import java.util.Collection;

import w3.f_2;

public final class EmptyMemberProvider implements MemberProvider, MemberFilter, MemberSource {
    public static final EmptyMemberProvider INSTANCE$1 = new EmptyMemberProvider();
    public static final EmptyMemberProvider INSTANCE$2 = new EmptyMemberProvider();
    public static final EmptyMemberProvider INSTANCE = new EmptyMemberProvider();

    @Override 
    public Collection getConstructors(i_2 classDescriptor) {
        f_2.g(classDescriptor, "classDescriptor");
        return LoadStatus.INSTANCE;
    }

    @Override 
    public Collection getFunctions(x7.f_2 name, i_2 classDescriptor) {
        f_2.g(name, "name");
        f_2.g(classDescriptor, "classDescriptor");
        return LoadStatus.INSTANCE;
    }

    @Override 
    public boolean accept(i_2 classDescriptor, r_2 member) {
        f_2.g(classDescriptor, "classDescriptor");
        // The member argument is never read, so this class filters nothing out.
        return true;
    }

    @Override 
    public Collection getNestedClassifiers(i_2 classDescriptor) {
        // Unlike the other lookups, this one does not pass its argument to f_2.g.
        return LoadStatus.INSTANCE;
    }

    @Override 
    public Collection getStaticFunctions(i_2 classDescriptor) {
        f_2.g(classDescriptor, "classDescriptor");
        return LoadStatus.INSTANCE;
    }
}
