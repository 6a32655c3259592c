// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): holder of the ad settings, for AdRequestHandler kind 1 (declarations only).
package base;

public class SettingsHolder {
    public Object settings;
}
