// Stand-in for a kotlin-reflect internal under its R8/invented name (FqName) : plain declarations of the called members only, no job runs through it
package x7;

public final class c_2 {
    public final String fqName;

    public c_2(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
