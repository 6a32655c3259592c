// Stand-in for a kotlin-reflect internal (renamed), for CompatBridge.computeProjection (declarations only).
package app.descriptorutils;

import app.typesystem.KotlinType;

public final class DescriptorTypes {
    private DescriptorTypes() {}

    public static BuiltIns builtInsOf(Object descriptor) {
        return new BuiltIns();
    }

    public static class BuiltIns {
        public KotlinType fallbackType() {
            return new KotlinType();
        }
    }
}
