// Stand-in for a Firebase Crashlytics / datatransport internal under an invented name (datatransport Event: payload, priority, product data) : plain declarations of the called members only, no job runs through it
package transport;

public final class TransportRequest {
    public final Object payload;
    public final Priority priority;
    public final Object productData;

    public TransportRequest(Object payload, Priority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
