// Stand-in for kotlin.reflect.KProperty under an invented name : plain declarations of the called members only, no job runs through it
package app.reflect;

public class Property {
    public final Object reference;

    public Property(Object reference) {
        this.reference = reference;
    }
}
