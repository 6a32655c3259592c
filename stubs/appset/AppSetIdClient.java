// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package appset;

public class AppSetIdClient {
    public Fallback fallback;
    public static class Fallback { public Object getAppSetIdInfo() { return null; } }
}
