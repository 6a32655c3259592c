// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package apierrors;

public class ErrorCodeException extends Exception {
    public final int errorCode;
    public ErrorCodeException(int errorCode, int kind) { super("Review error " + errorCode); this.errorCode = errorCode; }
}
