/*
 * Decrypts a credential's kek by one of three routes picked by the constructor's variant: 0 uses
 * the shared KekHolder cipher on the kek bytes, 1 hands the bytes and algorithm to native UcsLib,
 * and any other value decrypts three Base64 parts of the kek string with an EC private key. The
 * first and third routes reset a stored int preference to 0 on failure and throw code 1020.
 */
package app.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.entity.EcKeyPair;
import com.huawei.wisesecurity.ucs.credential.nativelib.UcsLib;

import keys.KeyCache;

import text.ChecksumUtils;

import app.util.AppUtils;

import prefs.PrefUtils;

import logging.ActivityStateChecker;
import logging.Logger2;

import handlers.CredentialHandler;

public final class KekDecryptor extends CredentialHandler {
    public final int variant;

    public KekDecryptor(int variant) {
        this.variant = variant;
    }

    @Override
    public final byte[] decryptKek(Credential credential, Context context) throws UcsException {
        switch (variant) {
            case 0:
                try {
                    // Creates the shared KekHolder cache only on first use; later calls reuse the
                    // same instance.
                    if (KekHolder.keyCache == null) {
                        KekHolder.keyCache = new KeyCache(1);
                    }
                    byte[] keyBytes = KekHolder.cipher.decrypt(credential.getKekBytes());
                    // A null or empty result counts as failure, just like an exception from the
                    // cipher.
                    if (keyBytes != null && keyBytes.length != 0) {
                        return keyBytes;
                    }
                    PrefUtils.saveInt(context, 0, "ucs_keystore_sp_key_t");
                    Logger2.INSTANCE.error("KeyStoreParseHandler", "KeyStore doDecrypt failure.");
                    throw new UcsException(1020L, "KeyStore doDecrypt failure.");
                } catch (Throwable e) {
                    PrefUtils.saveInt(context, 0, "ucs_keystore_sp_key_t");
                    String err = "decrypt kek get exception : " + e.getMessage();
                    throw ActivityStateChecker.createException("KeyStoreParseHandler", err, new Object[0], 1020L, err);
                }
            case 1:
                return UcsLib.decryptKek(credential.getKekBytes(), credential.getAlg());
            default:
                try {
                    // The kek string holds three colon-separated encoded parts.
                    String[] pack = credential.getKekString().split(":");
                    if (pack.length < 3) {
                        Logger2.INSTANCE.error("KeyStoreECIESParseHandler", "EC kek doDecrypt failure. kek string invalid");
                        throw new UcsException(1020L, "EC kek doDecrypt failure. kek string invalid");
                    }
                    // Parts past the third are ignored; the third part is passed first to
                    // decryptKekWithEc, then the constant 1 and the first two parts.
                    byte[] p1 = AppUtils.base64Decode(0, pack[0]);
                    byte[] p2 = AppUtils.base64Decode(0, pack[1]);
                    byte[] p3 = AppUtils.base64Decode(0, pack[2]);
                    EcKeyPair keyPair = EcKeyManager.getKeyPair(context);
                    byte[] decrypted;
                    try {
                        decrypted = UcsLib.decryptKekWithEc(p3, 1, p1, p2, keyPair.getPrivateKey());
                    } finally {
                        EcKeyManager.releaseKeyPair(keyPair);
                    }
                    if (decrypted == null || decrypted.length == 0) {
                        Logger2.INSTANCE.error("KeyStoreECIESParseHandler", "KeyStore doDecrypt failure.");
                        throw new UcsException(1020L, "KeyStore doDecrypt failure.");
                    }
                    return decrypted;
                } catch (UcsException e) {
                    if (credential.getKekVersion() == 6) {
                        PrefUtils.saveInt(context, 0, "ucs_ec_keystore_sp_key_t");
                    } else {
                        PrefUtils.saveInt(context, 0, "ucs_ec_huks_sp_key_t");
                    }
                    String err = ChecksumUtils.newBuilder("decrypt kek get exception : ").append(e.getMessage()).toString();
                    throw ActivityStateChecker.createException("KeyStoreECIESParseHandler", err, new Object[0], 1020L, err);
                }
        }
    }
}
