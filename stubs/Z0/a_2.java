// Stand-in for an androidx.work internal under its R8 name (TaskExecutor) : plain declarations of the called members only, no job runs through it
package Z0;

public interface a_2 {
}
