// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package app.analytics;

public class SessionState {
    public final java.util.concurrent.atomic.AtomicBoolean pendingStart = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicLong lastActiveTime = new java.util.concurrent.atomic.AtomicLong();
    public final java.util.concurrent.atomic.AtomicLong sessionId = new java.util.concurrent.atomic.AtomicLong();
    public final java.util.concurrent.atomic.AtomicReference<String> sessionReferrer = new java.util.concurrent.atomic.AtomicReference<>();
    public boolean isSessionExpired(long timestamp) { return false; }
}
