// Stand-in for a Glide internal (renamed), for CompatBridge (declarations only). Option.CacheKeyUpdater.
package app.digests;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
