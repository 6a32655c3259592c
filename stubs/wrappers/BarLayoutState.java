// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package wrappers;

public class BarLayoutState {
    public final Object helper;
    public BarLayoutState(Object helper) { this.helper = helper; }
}
