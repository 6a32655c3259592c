// Stand-in for a kotlin-reflect internal (renamed), for CompatBridge.computeProjection (declarations only).
package app.errors;

public class CodedException extends RuntimeException {
    public final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }
}
