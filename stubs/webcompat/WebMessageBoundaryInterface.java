// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package webcompat;

public interface WebMessageBoundaryInterface extends org.chromium.support_lib_boundary.WebMessageBoundaryInterface {
    java.lang.reflect.InvocationHandler getMessagePayload();
}
