package keyhandle;

import com.huawei.wisesecurity.kfs.exception.KfsException;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.Signature;

import keystore.KeyStoreHolder;

/**
 * A stored private key of a key store, ready to sign: getSignHandler().from(text).sign() signs the
 * text's UTF-8 bytes with the key under alias.
 */
public final class KeyHandle {
    public final KeyStoreHolder keyStore;
    public final String alias;
    public final SignAlgorithm algorithm;

    public KeyHandle(KeyStoreHolder keyStore, String alias, SignAlgorithm algorithm) {
        this.keyStore = keyStore;
        this.alias = alias;
        this.algorithm = algorithm;
    }

    public SignHandler getSignHandler() {
        return new SignHandler();
    }

    public final class SignHandler {
        private byte[] data = new byte[0];

        public SignHandler from(String text) {
            this.data = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
            return this;
        }

        public SignHandler from(byte[] bytes) {
            this.data = bytes == null ? new byte[0] : bytes;
            return this;
        }

        public byte[] sign() throws KfsException {
            try {
                PrivateKey key = (PrivateKey) keyStore.load().getKey(alias, null);
                if (key == null) {
                    throw new KfsException("no key under alias " + alias);
                }
                Signature signature = Signature.getInstance(algorithm.signatureName);
                signature.initSign(key);
                signature.update(data);
                return signature.sign();
            } catch (KfsException e) {
                throw e;
            } catch (Exception e) {
                throw new KfsException("sign failed: " + e.getMessage(), e);
            }
        }
    }
}
