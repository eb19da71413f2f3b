package keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.huawei.wisesecurity.kfs.exception.KfsException;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;

/**
 * One key store of the credential kit (the platform's or Huawei's, by keyType's provider name):
 * alias lookup, EC key-pair generation and the certificate chain of a stored key. Every failure of
 * the store comes back as a KfsException.
 */
public final class KeyStoreHolder {
    public final KeyHolder keyType;

    public KeyStoreHolder(KeyHolder keyType) {
        this.keyType = keyType;
    }

    /** The loaded key store of keyType's provider. */
    public KeyStore load() throws KfsException {
        try {
            KeyStore keyStore = KeyStore.getInstance(keyType.getName());
            keyStore.load(null);
            return keyStore;
        } catch (Exception e) {
            throw new KfsException("load key store " + keyType.getName() + " failed: " + e.getMessage(), e);
        }
    }

    public boolean containsAlias(String alias) throws KfsException {
        try {
            return load().containsAlias(alias);
        } catch (KfsException e) {
            throw e;
        } catch (Exception e) {
            throw new KfsException("containsAlias failed: " + e.getMessage(), e);
        }
    }

    public void generateKeyPair(KeyGenSpec spec) throws KfsException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, keyType.getName());
            generator.initialize(new KeyGenParameterSpec.Builder(spec.alias, spec.purpose.flags)
                    .setKeySize(spec.keySize)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build());
            generator.generateKeyPair();
        } catch (Exception e) {
            throw new KfsException("generateKeyPair failed: " + e.getMessage(), e);
        }
    }

    public Certificate[] getCertificateChain(String alias) throws KfsException {
        try {
            Certificate[] chain = load().getCertificateChain(alias);
            if (chain == null) {
                throw new KfsException("no certificate chain for " + alias);
            }
            return chain;
        } catch (KfsException e) {
            throw e;
        } catch (Exception e) {
            throw new KfsException("getCertificateChain failed: " + e.getMessage(), e);
        }
    }
}
