// Stand-in for a kotlin-reflect internal (renamed), for CompatBridge.computeProjection (declarations only).
package app.storage;

public final class ResultDispatcher {
    public static final Object label = new Object();

    private ResultDispatcher() {}
}
