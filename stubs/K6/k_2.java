// Stand-in name for kotlin.jvm.internal.Lambda (kotlin-stdlib): the served class under its R8 name
package K6;

public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
