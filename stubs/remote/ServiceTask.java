// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package remote;

public class ServiceTask implements Runnable {
    public ServiceTask(Object owner, Object taskSource, Object next, int kind) { }
    public void run() { }
}
