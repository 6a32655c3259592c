// Stand-in for RxJava 2 NotificationLite (COMPLETE marker) under an invented name : plain declarations of the called members only, no job runs through it
package notifications;

public enum NotificationType {
    COMPLETE
}
