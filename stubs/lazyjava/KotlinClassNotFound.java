// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package lazyjava;

public final class KotlinClassNotFound extends support.LookupResult {
    public static final KotlinClassNotFound INSTANCE = new KotlinClassNotFound();
}
