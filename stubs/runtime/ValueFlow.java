// Stand-in for a kotlinx-coroutines MutableStateFlow under an invented name (getValue) : plain declarations of the called members only, no job runs through it
package runtime;

public interface ValueFlow {
    Object getValue();
}
