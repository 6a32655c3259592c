// Stand-in name for kotlin.jvm.internal.Lambda (the served class)
package app.runtime;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
