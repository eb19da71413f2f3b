package app.body;

import java.security.SecureRandom;

/**
 * The root key of the local cipher (AES-CBC, app.dispatch2.Dispatcher's decrypt/encrypt): a
 * random key of keyLength bytes (16 unless told), made on first use and kept for the life of this
 * holder. The argument of the int constructor is the key holder's kind, kept as given.
 */
public final class BodyComponentReadCallback {
    public final int kind;
    public final int keyLength;
    private byte[] rootKey;

    public BodyComponentReadCallback(int kind) {
        this(kind, 16);
    }

    public BodyComponentReadCallback(int kind, int keyLength) {
        this.kind = kind;
        this.keyLength = keyLength;
    }

    public synchronized byte[] getRootKey() {
        if (rootKey == null) {
            rootKey = new byte[keyLength];
            new SecureRandom().nextBytes(rootKey);
        }
        return rootKey.clone();
    }
}
