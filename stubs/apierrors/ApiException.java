// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package apierrors;

public class ApiException extends Exception {
    public Status status;
    public static class Status { public int code; }
}
