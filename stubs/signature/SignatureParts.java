// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package signature;

public class SignatureParts {
    public QualifierApplicabilityTypeHolder holder;
    public qualifiers.QualifierApplicabilityType containerApplicabilityType;
    public boolean skipRawTypeArguments;
    public AnnotationTypeQualifierResolver annotationTypeQualifierResolver() { return null; }
    public static class QualifierApplicabilityTypeHolder { }
    public static class AnnotationTypeQualifierResolver {
    public Object findAnnotation(Object annotation, names.FqName fqName) { return null; }
    public java.util.List<String> enumArguments(Object annotation, boolean onlyValue) { return java.util.Collections.emptyList(); }
    public Object extractAndMergeDefaultQualifiers(Object defaultQualifiers, Object annotations) { return null; }
    }
}
