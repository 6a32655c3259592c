/*
 * Builds, once at class load, a one-element array holding a property reference created for this
 * class.
 */
package app.sessions;

import app.reflect.Property;

import app.runtime.PropertyReference;
import app.runtime.Reflection;

public final class DataStoreProperties {
    public static final Property[] properties;

    static {
        PropertyReference reference = new PropertyReference(DataStoreProperties.class);
        properties = new Property[]{Reflection.factory.property(reference)};
    }
}
