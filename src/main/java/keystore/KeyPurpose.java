package keystore;

import android.security.keystore.KeyProperties;

/** What a generated key may be used for, as the platform key store's purpose flags. */
public enum KeyPurpose {
    PURPOSE_SIGN(KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY),
    PURPOSE_CRYPTO(KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);

    public final int flags;

    KeyPurpose(int flags) {
        this.flags = flags;
    }
}
