// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package app.ads2;

public interface WebMessageListener {
}
