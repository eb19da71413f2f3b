package cipher;

import java.security.GeneralSecurityException;

/** Encrypts the bytes given to from(...) when to() is called. */
public interface EncryptHandler {
    EncryptHandler from(byte[] plainText);

    byte[] to() throws GeneralSecurityException;
}
