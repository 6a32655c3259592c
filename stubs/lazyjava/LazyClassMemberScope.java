// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package lazyjava;

public class LazyClassMemberScope {
    public descriptors.ClassDescriptor ownerDescriptor;
    public kotlin.jvm.functions.Function0<java.util.Set<names.Name>> nestedClassNames;
    public kotlin.jvm.functions.Function0<java.util.Set<names.Name>> generatedNestedClassNames;
    public kotlin.jvm.functions.Function0<java.util.Map<names.Name, Object>> enumEntryFields;
    public static java.util.List<Object> declaredAccessors(LazyClassMemberScope scope, names.Name name) { return java.util.Collections.emptyList(); }
    public static java.util.List<Object> inheritedAccessors(LazyClassMemberScope scope, names.Name name) { return java.util.Collections.emptyList(); }
}
