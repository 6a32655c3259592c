// Stand-in for a kotlinx-coroutines safe-cast lambda under its R8 name (a J6.b_2 = Function1) : plain declarations of the called members only, no job runs through it
package Z7;

public interface t_2 extends J6.b_2 {
}
