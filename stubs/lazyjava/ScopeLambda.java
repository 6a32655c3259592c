// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package lazyjava;

public class ScopeLambda implements kotlin.jvm.functions.Function0<Object> {
    public final Object scope; public final int kind;
    public ScopeLambda(Object scope, int kind) { this.scope = scope; this.kind = kind; }
    public Object invoke() { return null; }
}
