// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package names;

public final class Name {
    public final String value;
    public Name(String value) { this.value = value; }
    public static Name identifier(String name) { return new Name(name); }
    public String asString() { return value; }
    public String toString() { return value; }
}
