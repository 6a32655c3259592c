// Stand-in for kotlin.jvm.functions.Function1 under its R8 name (l = invoke) (G)
package J6;

public interface b_2 {
    Object l(Object value);
}
