// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package names;

public final class FqName {
    public final String value;
    public FqName(String value) { this.value = value; }
    public boolean isRoot() { return value.isEmpty(); }
    public FqName parent() { int i = value.lastIndexOf('.'); return new FqName(i < 0 ? "" : value.substring(0, i)); }
    public String asString() { return value; }
    public boolean equals(Object o) { return o instanceof FqName && ((FqName) o).value.equals(value); }
    public int hashCode() { return value.hashCode(); }
    public String toString() { return value; }
}
