/*
 * Pairs a MessageDigest with one DigestState, created with the hasher and returned by
 * getDigestState on every call.
 */
package app.cache;

import java.security.MessageDigest;

import app.callbacks.Digester;
import app.callbacks.DigestState;

public final class DigestHasher implements Digester {
    public final MessageDigest digest;

    public final DigestState digestState = new DigestState();

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final DigestState getDigestState() {
        return this.digestState;
    }
}
