// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package runtime;

public class ReflectKotlinClassFinder {
    public ClassLoader classLoader;
    public kotlinclass.KotlinClassResult findKotlinClass(names.ClassId classId, Object metadataVersion) { return null; }
}
