// Stand-in for kotlin.jvm.internal.Reflection (factory.property = property1) under an invented name : plain declarations of the called members only, no job runs through it
package app.runtime;

import app.reflect.Property;

public final class Reflection {
    public static final Factory factory = new Factory();

    private Reflection() {
    }

    public static final class Factory {
        public Property property(PropertyReference reference) {
            return new Property(reference);
        }
    }
}
