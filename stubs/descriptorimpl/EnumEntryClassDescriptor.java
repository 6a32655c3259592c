// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package descriptorimpl;

public class EnumEntryClassDescriptor implements descriptors.ClassDescriptor {
    public static EnumEntryClassDescriptor create(Object storageManager, Object owner, names.Name name, Object enumMemberNames, Object annotations, Object source) { return null; }
}
