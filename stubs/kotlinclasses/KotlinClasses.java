// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package kotlinclasses;

public final class KotlinClasses {
    public static Object create(Class<?> klass) { return null; }
}
