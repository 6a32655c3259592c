/*
 * Declares lookups of a class's constructors, functions by name, nested classifiers and static
 * functions, each returning an untyped Collection.
 */
package kotlin.scope;

import M7.i_2;

import java.util.Collection;

public interface MemberProvider {
    Collection getConstructors(i_2 classDescriptor);

    Collection getFunctions(x7.f_2 name, i_2 classDescriptor);

    Collection getNestedClassifiers(i_2 classDescriptor);

    Collection getStaticFunctions(i_2 classDescriptor);
}
