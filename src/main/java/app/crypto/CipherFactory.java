/*
 * Builds cipher handlers that all share one key holder, cipher mode, key and parameter spec; the
 * decrypt and encrypt handlers differ only in the last CipherHandler argument, 0 for decrypt and 1
 * for encrypt.
 */
package app.crypto;

import cipher.CipherHandler;
import cipher.CipherHandlerFactory;
import cipher.CipherMode;
import cipher.DecryptHandler;
import cipher.EncryptHandler;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import keys.KeyHolder;

import params.CipherParams;

public final class CipherFactory implements CipherHandlerFactory {
    public final KeyHolder keyStore;
    public final CipherMode mode;
    public final Key key;
    public final AlgorithmParameterSpec paramSpec;

    public CipherFactory(KeyHolder keyStore, CipherMode mode, Key key, AlgorithmParameterSpec paramSpec) {
        this.keyStore = keyStore;
        this.mode = mode;
        this.key = key;
        this.paramSpec = paramSpec;
    }

    @Override
    public final DecryptHandler getDecryptHandler() {
        // Each call builds a fresh CipherParams carrying the stored mode, so handlers never share
        // a parameter object.
        CipherParams params = new CipherParams(7);
        params.mode = mode;
        return new CipherHandler(keyStore, key, params, paramSpec, 0);
    }

    @Override
    public final EncryptHandler getEncryptHandler() {
        CipherParams params = new CipherParams(7);
        params.mode = mode;
        return new CipherHandler(keyStore, key, params, paramSpec, 1);
    }
}
