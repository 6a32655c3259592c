// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package webcompat;

public class PeerRequest implements java.util.concurrent.Callable<Object> {
    public final int kind; public final Object owner;
    public PeerRequest(int kind, Object owner) { this.kind = kind; this.owner = owner; }
    public Object call() { return new JsReplyPeer(); }
}
