// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package remote;

public class ServiceConnector {
    public final Object lock = new Object();
    public final java.util.Set<Object> pendingSources = new java.util.HashSet<>();
    public final java.util.concurrent.atomic.AtomicInteger connectionCount = new java.util.concurrent.atomic.AtomicInteger();
    public com.android.billingclient.api.a_2 logger;
    public android.os.Handler getHandler() { return new android.os.Handler(android.os.Looper.getMainLooper()); }
}
