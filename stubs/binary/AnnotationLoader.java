// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package binary;

public class AnnotationLoader {
    public Object loadAnnotationIfNotSpecial(names.ClassId classId, Object source, java.util.List<Object> result) { return null; }
}
