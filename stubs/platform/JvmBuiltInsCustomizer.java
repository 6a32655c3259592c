// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package platform;

public class JvmBuiltInsCustomizer {
    public ClassMapper classMapper;
    public static class ClassMapper { public boolean isMutable(Object classDescriptor) { return false; } }
}
