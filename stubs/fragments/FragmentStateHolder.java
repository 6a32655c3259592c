// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package fragments;

public class FragmentStateHolder {
    public StateController stateController;
    public android.os.Bundle savedState;
    public static class StateController { public Registry registry; }
    public static class Registry { public void restore(android.os.Bundle state) { } }
}
