// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): the offline statistics settings, for AdRequestHandler kind 1 (declarations only).
package settings;

public class StatsSettings {
    public boolean isOfflineStatsDisabled() {
        return true;
    }
}
