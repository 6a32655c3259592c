// Stand-in for kotlin.jvm.functions.Function2 under an invented name : plain declarations of the called members only, no job runs through it
package app.functions;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
