// Stand-in for a kotlin-reflect internal under an invented name (FqName) : plain declarations of the called members only, no job runs through it
package identifiers;

public final class QualifiedName {
    public final String fqName;

    public QualifiedName(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public String toString() {
        return fqName;
    }
}
