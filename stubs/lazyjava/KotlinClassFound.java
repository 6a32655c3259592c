// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package lazyjava;

public final class KotlinClassFound extends support.LookupResult {
    public final descriptors.ClassDescriptor descriptor;
    public KotlinClassFound(descriptors.ClassDescriptor descriptor) { this.descriptor = descriptor; }
}
