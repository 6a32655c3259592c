// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package lambdas;

public class DescriptorLambda implements kotlin.jvm.functions.Function0<Object> {
    public final Object owner; public final int kind; public final Object value;
    public DescriptorLambda(Object owner, int kind, Object value) { this.owner = owner; this.kind = kind; this.value = value; }
    public Object invoke() { return null; }
}
