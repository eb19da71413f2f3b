package keyrequest;

import com.huawei.wisesecurity.kfs.exception.KfsException;

import keyhandle.KeyHandle;
import keyhandle.SignAlgorithm;
import keystore.KeyHolder;
import keystore.KeyStoreHolder;

/**
 * Builds the KeyHandle of a stored key: the key store by type, the alias and the signature
 * algorithm. The second constructor argument's meaning is not shown by its one caller (which
 * passes 0); it is kept as given.
 */
public final class KeyRequestBuilder {
    public final KeyHolder keyType;
    public final int mode;
    public SignAlgorithm algorithm = SignAlgorithm.ECDSA;
    private String alias;

    public KeyRequestBuilder(KeyHolder keyType, int mode) {
        this.keyType = keyType;
        this.mode = mode;
    }

    public KeyRequestBuilder setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public KeyHandle build() throws KfsException {
        if (alias == null || alias.isEmpty()) {
            throw new KfsException("alias is empty");
        }
        return new KeyHandle(new KeyStoreHolder(keyType), alias, algorithm);
    }
}
