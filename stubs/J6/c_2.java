// Stand-in for kotlin.jvm.functions.Function2 under its R8 name (j = invoke)
package J6;

public interface c_2 {
    Object j(Object first, Object second);
}
