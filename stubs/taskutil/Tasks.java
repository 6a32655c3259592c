// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package taskutil;

public final class Tasks {
    public static taskapi.TaskImpl forException(Exception exception) { taskapi.TaskImpl task = new taskapi.TaskImpl(); task.setException(exception); return task; }
}
