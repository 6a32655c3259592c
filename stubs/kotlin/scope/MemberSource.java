// Stand-in for a kotlin-reflect internal under its R8/invented name (a third interface of the merged AdditionalClassPartsProvider/PlatformDependentDeclarationFilter object) : plain declarations of the called members only, no job runs through it
package kotlin.scope;

public interface MemberSource {
}
