// Stand-in for RxJava 2 NotificationLite.ErrorNotification under an invented name : plain declarations of the called members only, no job runs through it
package notifications;

public final class ErrorNotification {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }
}
