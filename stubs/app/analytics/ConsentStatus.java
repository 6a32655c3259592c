// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package app.analytics;

public enum ConsentStatus {
    UNSET('-'), API('1'), MANIFEST('2'), TCF('3'), INITIALIZATION('4');
    public final char kind;
    ConsentStatus(char kind) { this.kind = kind; }
}
