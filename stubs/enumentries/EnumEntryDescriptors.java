// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package enumentries;

public class EnumEntryDescriptors {
    public java.util.Map<names.Name, Object> enumEntryProtos;
    public Object enumMemberNames;
}
