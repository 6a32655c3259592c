// Stand-in for a kotlin-reflect internal under its R8/invented name (Name) : plain declarations of the called members only, no job runs through it
package x7;

public final class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
