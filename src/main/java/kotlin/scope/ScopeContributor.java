/*
 * Declares lookups of a classifier by class id, of subpackages, and of whether a member exists.
 */
package kotlin.scope;

import java.util.Collection;

public interface ScopeContributor {
    Z6.f_2 getContributedClassifier(x7.b_2 classId);

    Collection getSubpackages(x7.c_2 fqName);

    boolean hasMember(x7.c_2 fqName, x7.f_2 name);
}
