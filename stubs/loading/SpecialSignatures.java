// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package loading;

public final class SpecialSignatures {
    public static final java.util.Map<String, Object> signatures = new java.util.HashMap<>();
}
