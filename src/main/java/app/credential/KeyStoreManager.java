/*
 * Manages one EC signing root key in a process-wide key store and signs data with keys chosen by
 * alias. initKeyStore must run first, because it sets the static keyStore holder that
 * ensureRootKey, sign2 and getRootKeyChain all read. Calling them earlier fails on a null holder.
 * ensureRootKey creates the root key only when its alias is missing, and getRootKeyChain returns
 * that same alias's certificate chain. Key-store errors are logged at info level and rethrown as
 * UcsKeyStoreException.
 */
package app.credential;

import android.text.TextUtils;

import com.huawei.wisesecurity.kfs.exception.KfsException;
import com.huawei.wisesecurity.ucs.common.exception.UcsKeyStoreException;
import com.huawei.wisesecurity.ucs.credential.entity.UcsKeyStoreProvider;

import java.security.cert.Certificate;

import app.handler.ExceptionMessages;
import keyhandle.SignAlgorithm;
import keyrequest.KeyRequestBuilder;
import keystore.KeyGenSpec;
import keystore.KeyHolder;
import keystore.KeyPurpose;
import keystore.KeyStoreHolder;
import text.ChecksumUtils;
import util.Logger2;

public final class KeyStoreManager {
    /**
     * Serialises every sign2 call across threads and instances.
     */
    public static final Object signLock = new Object();
    public static final KeyStoreManager instance = new KeyStoreManager();
    /**
     * Static, so all callers share one holder; only initKeyStore replaces it.
     */
    public static KeyStoreHolder keyStore;

    public static void initKeyStore(UcsKeyStoreProvider ucsKeyStoreProvider) {
        // A provider whose name equals the Android key store's name selects ANDROID_KEYSTORE; any
        // other name selects HUAWEI_KEYSTORE. The holder is rebuilt only when none exists or its
        // type differs, for example when switching from HUAWEI_KEYSTORE to ANDROID_KEYSTORE.
        if (keyStore == null || keyStore.keyType != (TextUtils.equals(ucsKeyStoreProvider.getName(), KeyHolder.ANDROID_KEYSTORE.getName()) ? KeyHolder.ANDROID_KEYSTORE : KeyHolder.HUAWEI_KEYSTORE)) {
            keyStore = new KeyStoreHolder(TextUtils.equals(ucsKeyStoreProvider.getName(), KeyHolder.ANDROID_KEYSTORE.getName()) ? KeyHolder.ANDROID_KEYSTORE : KeyHolder.HUAWEI_KEYSTORE);
        }
    }

    public final void ensureRootKey() throws UcsKeyStoreException {
        try {
            // Returning here makes repeat calls cheap and keeps an existing root key from being
            // regenerated.
            if (keyStore.containsAlias("ucs_ec_alias_rootKey")) {
                Logger2.debug("KeyStoreManager", "the alias exists");
                return;
            }
        } catch (KfsException e) {
            Logger2.info("KeyStoreManager", ExceptionMessages.appendMessage(e, ChecksumUtils.newBuilder("containsAlias failed, ")));
            throw new UcsKeyStoreException(ExceptionMessages.appendMessage(e, ChecksumUtils.newBuilder("containsAlias failed , exception ")));
        }
        try {
            keyStore.generateKeyPair(new KeyGenSpec("ucs_ec_alias_rootKey", 256, KeyPurpose.PURPOSE_SIGN, true));
        } catch (KfsException e2) {
            Logger2.info("KeyStoreManager", ExceptionMessages.appendMessage(e2, ChecksumUtils.newBuilder("generateKeyPair failed, ")));
            throw new UcsKeyStoreException(ExceptionMessages.appendMessage(e2, ChecksumUtils.newBuilder("generateKeyPair failed , exception ")));
        }
    }

    public final byte[] sign2(String str, String str2) throws UcsKeyStoreException {
        byte[] sign = null;
        synchronized (signLock) {
            try {
                // Uses the current holder's key type. The first argument is the key alias, and the
                // second is the data to sign.
                KeyRequestBuilder keyRequestBuilder = new KeyRequestBuilder(keyStore.keyType, 0);
                keyRequestBuilder.algorithm = SignAlgorithm.ECDSA;
                keyRequestBuilder.setAlias(str);
                sign = keyRequestBuilder.build().getSignHandler().from(str2).sign();
            } catch (KfsException e) {
                Logger2.info("KeyStoreManager", "doSign failed, " + e.getMessage());
                throw new UcsKeyStoreException("doSign failed , exception " + e.getMessage());
            }
        }
        return sign;
    }

    public final Certificate[] getRootKeyChain() throws UcsKeyStoreException {
        try {
            return keyStore.getCertificateChain("ucs_ec_alias_rootKey");
        } catch (KfsException e) {
            Logger2.info("KeyStoreManager", ExceptionMessages.appendMessage(e, ChecksumUtils.newBuilder("getCertificateChain failed, ")));
            throw new UcsKeyStoreException(ExceptionMessages.appendMessage(e, ChecksumUtils.newBuilder("getCertificateChain failed , exception ")));
        }
    }
}
