package app.config;

/**
 * Holds the AdConfig singleton in a Java field, so that Kotlin callers see it with a platform type
 * (both {@code AdConfig.instance == null} and {@code AdConfig.instance.isPrinterPrintLock} compile).
 */
public final class AdConfigHolder {
    public static AdConfig instance;

    private AdConfigHolder() {
    }
}
