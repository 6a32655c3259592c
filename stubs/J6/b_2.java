// Stand-in for kotlin.jvm.functions.Function1 under its R8 name (l = invoke)
package J6;

public interface b_2 {
    Object l(Object value);
}
