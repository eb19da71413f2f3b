package cipher;

import java.security.GeneralSecurityException;

/** Decrypts the bytes given to from(...) when to() is called. */
public interface DecryptHandler {
    DecryptHandler from(byte[] cipherText);

    byte[] to() throws GeneralSecurityException;
}
