// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package review;

public class ReviewHelper {
    /** The Play Store review service is not on this device, so there is no connector and requests fail at once. */
    public static final com.android.billingclient.api.a_2 LOGGER = new com.android.billingclient.api.a_2("PlayCore");
    public final String packageName;
    public final remote.ServiceConnector connector;
    public ReviewHelper(android.content.Context context) { this.packageName = context.getPackageName(); this.connector = null; }
}
