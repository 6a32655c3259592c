// Stand-in for kotlin.jvm.functions.Function1 under an invented name : plain declarations of the called members only, no job runs through it
package app.functions;

public interface OneArgFunction {
    Object invoke(Object value);
}
