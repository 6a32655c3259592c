// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package javacontext;

public class LazyJavaResolverContext {
    public Components components;
    /**
     * Gives null in this stub, whereas the kotlin-reflect resolver context always supplies a
     * storage manager.
     */
    public Object storageManager() { return null; }
    public static class Components {
    public Finder finder;
    public SyntheticPartsProvider syntheticPartsProvider;
    public SourceElementFactory sourceElementFactory;
    public Object kotlinClassFinder;
    public DeserializedDescriptorResolver deserializedDescriptorResolver;
    }
    public static class Finder { public ClassLoader classLoader; }
    public static class SyntheticPartsProvider { public void generateNestedClass(LazyJavaResolverContext context, Object owner, names.Name name, java.util.Collection<descriptors.ClassDescriptor> result) { } }
    public static class SourceElementFactory { public descriptors.SourceElement source(Object element) { return null; } }
    public static class DeserializedDescriptorResolver {
    public Object readClassData(Object kotlinClass) { return null; }
    public DeserializationComponents components() { return null; }
    }
    public static class DeserializationComponents {
    public Object configuration;
    public ClassDeserializer classDeserializer;
    }
    public static class ClassDeserializer { public descriptors.ClassDescriptor deserializeClass(names.ClassId classId, Object classData) { return null; } }
}
