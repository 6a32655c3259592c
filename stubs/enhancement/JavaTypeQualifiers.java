// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package enhancement;

public class JavaTypeQualifiers {
    public static final JavaTypeQualifiers NONE = new JavaTypeQualifiers();
}
