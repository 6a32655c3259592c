// Stand-in for an obfuscated/private library internal under an invented name: only named by an import of app/bridge/DelegateAdapter.java (its review request goes through the served Play review API)
package apierrors;

public class ErrorCodeException extends Exception {
}
