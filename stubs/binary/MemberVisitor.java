// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package binary;

public class MemberVisitor {
    public final AnnotationLoader loader;
    public final java.util.HashMap<MemberSignature, java.util.List<Object>> memberAnnotations;
    public final java.util.HashMap<MemberSignature, Object> propertyConstants;
    public MemberVisitor(AnnotationLoader loader, java.util.HashMap<MemberSignature, java.util.List<Object>> memberAnnotations, java.util.HashMap<MemberSignature, Object> propertyConstants) { this.loader = loader; this.memberAnnotations = memberAnnotations; this.propertyConstants = propertyConstants; }
    public MethodVisitor visitMethod(names.Name name, String desc) { return new MethodVisitor(this); }
    public static class MethodVisitor {
    public final MemberVisitor memberVisitor;
    public final java.util.ArrayList<Object> result = new java.util.ArrayList<>();
    public MethodVisitor(MemberVisitor memberVisitor) { this.memberVisitor = memberVisitor; }
    /**
     * visitParameterAnnotation ignores its arguments and returns null here, unlike kotlin-reflect,
     * whose visitor loads and records the annotation.
     */
    public Object visitParameterAnnotation(int index, names.ClassId classId, Object source) { return null; }
    public void visitEnd() { }
    }
}
