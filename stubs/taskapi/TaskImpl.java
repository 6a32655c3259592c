// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package taskapi;

public class TaskImpl implements Task {
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();
    public boolean isSuccessful() { return complete && !canceled && exception == null; }
    public Exception getException() { return exception; }
    public void setException(Exception e) { exception = e; complete = true; }
    public Task addListener(Object listener) { listeners.add(listener); return this; }
}
