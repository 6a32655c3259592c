// Stand-in for a kotlin-reflect internal under an invented name (JvmAbi's repeatable-annotation container meta-annotation id) : plain declarations of the called members only, no job runs through it
package wellknown;

import identifiers.ClassIdentifier;
import identifiers.QualifiedName;

public final class KnownClassIds {
    public static final ClassIdentifier FLAGGED_CLASS_ID =
            ClassIdentifier.fromName(new QualifiedName("kotlin.jvm.internal.RepeatableContainer"));

    private KnownClassIds() {
    }
}
