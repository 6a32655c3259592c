/*
 * Builds two static class identifiers once, when the class loads. The first is an
 * insertion-ordered set made from six grouped known names. The second is a separate identifier
 * made from one single known name. Every identifier comes from ClassIdentifier.fromName.
 */
package app.classid.flags;

import app.analytics.ErrorReporter;

import identifiers.ClassIdentifier;
import identifiers.QualifiedName;

import java.util.LinkedHashSet;

import wellknown.KnownNames;

public abstract class ClassIdConstants {
    public static final LinkedHashSet classIdSet;
    public static final ClassIdentifier singleClassId;

    static {
        Iterable iterable = (Iterable) ErrorReporter.asList(new QualifiedName[]{KnownNames.GROUPED_NAME_1, KnownNames.GROUPED_NAME_2, KnownNames.GROUPED_NAME_3, KnownNames.GROUPED_NAME_4, KnownNames.GROUPED_NAME_5, KnownNames.GROUPED_NAME_6});
        // LinkedHashSet keeps the identifiers in the order the six names are listed and holds only
        // one copy of any that compare equal.
        LinkedHashSet set = new LinkedHashSet();
        for (QualifiedName name : (Iterable<QualifiedName>) iterable) {
            set.add(ClassIdentifier.fromName(name));
        }
        classIdSet = set;
        singleClassId = ClassIdentifier.fromName(KnownNames.SINGLE_NAME);
    }
}
