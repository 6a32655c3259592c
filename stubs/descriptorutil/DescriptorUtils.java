// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package descriptorutil;

public final class DescriptorUtils {
    public static names.ClassId classId(Object descriptor) { return null; }
}
