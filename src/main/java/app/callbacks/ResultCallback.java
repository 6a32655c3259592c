/*
 * Callback that receives a single untyped result object.
 */
package app.callbacks;

public interface ResultCallback {
    void onResult(Object obj);
}
