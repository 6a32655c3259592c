// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package deserialized;

public class DeserializedClassDescriptor implements descriptors.ClassDescriptor {
    public DeserializationContext context;
    public static class DeserializationContext { public Object storageManager() { return null; } }
}
