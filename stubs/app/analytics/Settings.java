// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (the measurement config: flag and limit lookups) : plain declarations of the called members only, no job runs through it
package app.analytics;

public class Settings {
    public boolean isEnabled(String appId, Flags flag) {
        return false;
    }

    public int getInt(String appId, Flags flag) {
        return 25;
    }
}
