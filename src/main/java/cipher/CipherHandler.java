package cipher;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.Provider;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

import keys.KeyHolder;

import params.CipherParams;

/**
 * One encryption (operation 1) or decryption (operation 0) with the params' algorithm, the key and
 * the parameter spec (an IV or GCM spec, or null); the key holder's provider is used when it
 * names one.
 */
public final class CipherHandler implements DecryptHandler, EncryptHandler {
    public final KeyHolder keyStore;
    public final Key key;
    public final CipherParams params;
    public final AlgorithmParameterSpec paramSpec;
    public final int operation;
    private byte[] input = new byte[0];

    public CipherHandler(KeyHolder keyStore, Key key, CipherParams params, AlgorithmParameterSpec paramSpec, int operation) {
        this.keyStore = keyStore;
        this.key = key;
        this.params = params;
        this.paramSpec = paramSpec;
        this.operation = operation;
    }

    @Override
    public CipherHandler from(byte[] data) {
        this.input = data == null ? new byte[0] : data.clone();
        return this;
    }

    @Override
    public byte[] to() throws GeneralSecurityException {
        if (params.mode == null) {
            throw new GeneralSecurityException("No cipher algorithm set");
        }
        Provider provider = keyStore == null ? null : keyStore.getProvider();
        Cipher cipher = provider == null
                ? Cipher.getInstance(params.mode.transformation)
                : Cipher.getInstance(params.mode.transformation, provider);
        int opmode = operation == 1 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
        if (paramSpec == null) {
            cipher.init(opmode, key);
        } else {
            cipher.init(opmode, key, paramSpec);
        }
        return cipher.doFinal(input);
    }
}
