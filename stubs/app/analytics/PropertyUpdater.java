// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (the user-property setter) : plain declarations of the called members only, no job runs through it
package app.analytics;

public interface PropertyUpdater {
    void setProperty(String origin, String name, Object value, long timestamp);
}
