// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package signatures;

public final class SignatureFactory {
    public static binary.MemberSignature fromFieldNameAndDesc(String name, String desc) { return new binary.MemberSignature(); }
}
