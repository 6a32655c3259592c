// Stand-in for Glide FactoryPools.Poolable under an invented name (getDigestState = getVerifier) : plain declarations of the called members only, no job runs through it
package app.callbacks;

public interface Digester {
    DigestState getDigestState();
}
