// Stand-in for a kotlin-reflect internal (renamed), for CompatBridge.computeProjection (declarations only).
package app.javatypes;

import app.typesystem.TypeAttributes;

public class JavaTypeAttr extends TypeAttributes {
    public Object usage;

    public boolean isPrepared() {
        return true;
    }

    public JavaTypeAttr withUsage(int usage) {
        return this;
    }
}
