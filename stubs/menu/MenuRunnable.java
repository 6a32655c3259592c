// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package menu;

public class MenuRunnable implements Runnable {
    public MenuRunnable(Object owner, AnalyticsBundleFactory next, ActionMenuHost host, PendingRunnable menu, int kind) { }
    public void run() { }
}
