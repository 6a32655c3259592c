// Stand-in for a Firebase Crashlytics / datatransport internal under an invented name (datatransport Priority) : plain declarations of the called members only, no job runs through it
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
