package app.entropy;

import app.protobuf.Hasher;

import java.security.SecureRandom;

/**
 * Hands out entropy sources that draw their seed bytes from one SecureRandom: a DRBG random gives
 * its output bytes, any other gives generateSeed (see Hasher.randomBytes).
 */
public final class ChangeSet {
    public final SecureRandom random;
    public final boolean predictionResistant;

    public ChangeSet(SecureRandom random, boolean predictionResistant) {
        this.random = random;
        this.predictionResistant = predictionResistant;
    }

    /** A source giving bitsRequired bits (rounded up to whole bytes) a call. */
    public Hasher get(int bitsRequired) {
        return new Hasher((Object) this, bitsRequired);
    }
}
