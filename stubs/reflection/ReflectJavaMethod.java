// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package reflection;

public class ReflectJavaMethod {
    public Object member;
    public names.Name name;
    public java.util.List<ValueParameter> valueParameters;
    public static class ValueParameter { public Object type; }
}
