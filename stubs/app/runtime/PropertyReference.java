// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under an invented name (the owner class only) : plain declarations of the called members only, no job runs through it
package app.runtime;

public final class PropertyReference {
    public final Class owner;

    public PropertyReference(Class owner) {
        this.owner = owner;
    }
}
