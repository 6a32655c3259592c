// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package registry;

public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public final java.util.Map<Object, Object> flags = new java.util.HashMap<>();
}
