// Stand-in for a kotlin-reflect internal (renamed), for CompatBridge.computeProjection (declarations only).
package app.typesystem;

import java.util.ArrayList;
import java.util.List;

public class KotlinType {
    public TypeConstructor constructor = new TypeConstructor();

    public static class TypeConstructor {
        public List<Object> parameters = new ArrayList<>();
    }
}
