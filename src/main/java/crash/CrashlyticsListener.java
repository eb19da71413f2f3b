package crash;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes the JCA engine (digest, key agreement ...) of the given algorithm, from the provider when one is given. */
public interface CrashlyticsListener {
    Object createAlgorithm(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
