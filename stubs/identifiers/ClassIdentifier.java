// Stand-in for a kotlin-reflect internal under an invented name (ClassId; fromName = ClassId.topLevel) : plain declarations of the called members only, no job runs through it
package identifiers;

public final class ClassIdentifier {
    public final QualifiedName fqName;

    public ClassIdentifier(QualifiedName fqName) {
        this.fqName = fqName;
    }

    public static ClassIdentifier fromName(QualifiedName fqName) {
        return new ClassIdentifier(fqName);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassIdentifier && ((ClassIdentifier) other).fqName.fqName.equals(fqName.fqName);
    }

    @Override
    public int hashCode() {
        return fqName.fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName.fqName;
    }
}
